// Stand-in for an internal class of play-services-measurement, which is not available here: a task queued on the measurement engine.
package com.google.android.gms.internal.measurement;

public final class w0_2 implements Runnable {
    public final m0_2 engine;
    public final String origin;
    public final String name;
    public final android.os.Bundle bundle;
    public final boolean flag;

    public w0_2(m0_2 engine, String origin, String name, android.os.Bundle bundle, boolean flag) {
        this.engine = engine;
        this.origin = origin;
        this.name = name;
        this.bundle = bundle;
        this.flag = flag;
    }

    @Override
    public void run() {
    }
}
