// Stand-in for the binder proxy base of Google Play services' internal code (not available here): a
// request parcel is opened, then sent (no service here, so sending fails).
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy {
    public Parcel obtainAndWriteInterfaceToken() {
        return Parcel.obtain();
    }

    public Parcel transactAndReadException(Parcel request, int code) throws RemoteException {
        request.recycle();
        throw new RemoteException("no service");
    }
}
