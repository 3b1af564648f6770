// Stand-in for an internal class of play-services-measurement, which is not available here: a task queued on the measurement engine.
package com.google.android.gms.internal.measurement;

public final class t0_2 implements Runnable {
    public final m0_2 engine;
    public final X_2 receiver;
    public final int kind;

    public t0_2(m0_2 engine, X_2 receiver, int kind) {
        this.engine = engine;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
