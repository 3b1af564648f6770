// Stand-in for an internal class of play-services-measurement, which is not available here: a task queued on the measurement engine.
package com.google.android.gms.internal.measurement;

public final class ReadTask implements Runnable {
    public final MeasurementClient engine;
    public final BundleResultReceiver receiver;
    public final int kind;

    public ReadTask(MeasurementClient engine, BundleResultReceiver receiver, int kind) {
        this.engine = engine;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
