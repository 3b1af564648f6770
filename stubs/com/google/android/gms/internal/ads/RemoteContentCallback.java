// Stand-in for the Google Mobile Ads SDK (not available here): wraps a full-screen content callback
// for the remote ad.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class RemoteContentCallback {
    public final FullScreenContentCallback callback;

    public RemoteContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
