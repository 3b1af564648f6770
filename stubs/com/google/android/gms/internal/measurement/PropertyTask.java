// Stand-in for an internal class of play-services-measurement, which is not available here: a task queued on the measurement engine.
package com.google.android.gms.internal.measurement;

public final class PropertyTask implements Runnable {
    public final MeasurementClient engine;
    public final String origin;
    public final String name;
    public final android.os.Bundle bundle;
    public final boolean flag;

    public PropertyTask(MeasurementClient engine, String origin, String name, android.os.Bundle bundle, boolean flag) {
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
