// Stand-in for the Google Mobile Ads SDK's remote interstitial (not available here): takes the
// full-screen content callback.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface RemoteInterstitialAd {
    void setContentCallback(RemoteContentCallback callback) throws RemoteException;
}
