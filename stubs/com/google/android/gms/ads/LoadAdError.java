// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not available here. It
// answers as a device with no network would: nothing loads, and the failure callbacks run.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /** Error code 2, the SDK's ERROR_CODE_NETWORK_ERROR. */
    static final LoadAdError NO_NETWORK = new LoadAdError(2, "Network error.", "com.google.android.gms.ads");

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
