// Stand-in for an internal class of play-services-measurement, which is not available here: a task queued on the measurement engine.
package com.google.android.gms.internal.measurement;

public final class IdTask implements Runnable {
    public final MeasurementClient engine;
    public final String value;
    public final int kind;

    public IdTask(MeasurementClient engine, String value, int kind) {
        this.engine = engine;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
