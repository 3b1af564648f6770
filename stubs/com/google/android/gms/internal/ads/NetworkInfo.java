// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), which is not available
// here; only the members that the merged signal-collector code in VideoDao names.
package com.google.android.gms.internal.ads;

public class NetworkInfo {
    public int getNetworkType() {
        return -1;
    }
}
