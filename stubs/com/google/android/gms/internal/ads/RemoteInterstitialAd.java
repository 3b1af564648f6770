// Stand-in for the Google Mobile Ads SDK's remote interstitial (not available here): takes the
// full-screen content callback.
package G3;

import android.os.RemoteException;

public interface J_2 {
    void p2(r_2 callback) throws RemoteException;
}
