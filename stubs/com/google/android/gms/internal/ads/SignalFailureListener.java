// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), which is not available
// here; only the members that the merged signal-collector code in VideoDao names.
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.OnFailureListener;

public class SignalFailureListener implements OnFailureListener {
    public final Object owner;
    public final int kind;

    public SignalFailureListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
    }
}
