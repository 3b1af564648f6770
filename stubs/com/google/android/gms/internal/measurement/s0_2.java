// Stand-in for an internal class of play-services-measurement, which is not available here: a task queued on the measurement engine.
package com.google.android.gms.internal.measurement;

public final class s0_2 implements Runnable {
    public final m0_2 engine;
    public final String value;
    public final int kind;

    public s0_2(m0_2 engine, String value, int kind) {
        this.engine = engine;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
