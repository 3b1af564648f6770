// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not available here. It
// answers as a device with no network would: nothing loads, and the failure callbacks run.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Runs the stand-in's answers on the main thread, later, as the SDK delivers its callbacks. */
final class StandIn {
    private StandIn() {
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    static LoadAdError noNetwork() {
        return LoadAdError.NO_NETWORK;
    }
}
