// Stand-in for an internal class of play-services-measurement, which is not available here: a task queued on the measurement engine.
package com.google.android.gms.internal.measurement;

public final class EventTask implements Runnable {
    public final MeasurementClient engine;
    public final String name;
    public final String params;
    public final android.os.Bundle bundle;
    public final int kind;

    public EventTask(MeasurementClient engine, String name, String params, android.os.Bundle bundle, int kind) {
        this.engine = engine;
        this.name = name;
        this.params = params;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
