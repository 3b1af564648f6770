// Stand-in for the remote measurement service interface of play-services-measurement (not available here).
package app.session;

import android.os.Bundle;
import android.os.RemoteException;

public interface MeasurementService {
    String getAppInstanceId(AppInfo appInfo) throws RemoteException;

    void setDefaultEventParameters(Bundle params, AppInfo appInfo) throws RemoteException;
}
