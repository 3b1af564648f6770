// Stand-in for an internal binder proxy base of Google Play services (not available here): C opens a request parcel, M0 sends it (no service here, so it fails).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

public class N5_2 {
    public Parcel C() {
        return Parcel.obtain();
    }

    public Parcel M0(Parcel request, int code) throws RemoteException {
        request.recycle();
        throw new RemoteException("no service");
    }
}
