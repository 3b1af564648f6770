// Stand-in for an internal class of play-services-measurement, which is not available here: a task queued on the measurement engine.
package com.google.android.gms.internal.measurement;

public final class ParametersTask implements Runnable {
    public final MeasurementClient engine;
    public final android.os.Bundle bundle;
    public final int kind;

    public ParametersTask(MeasurementClient engine, android.os.Bundle bundle, int kind) {
        this.engine = engine;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
