// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), which is not available
// here; only the members that the merged signal-collector code in VideoDao names.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

/** Collects one kind of signal in the background; with no SDK there is nothing to collect. */
public class SignalTask implements Callable<Object> {
    public final Object owner;
    public final int kind;

    public SignalTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new DeviceSignals();
    }
}
