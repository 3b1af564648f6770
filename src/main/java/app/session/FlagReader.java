package app.session;

import android.os.Bundle;

import app.calls.ServiceCall;

import java.util.concurrent.atomic.AtomicReference;

// Reads a value for the current app into the shared reference and wakes any thread waiting on it.
public final class FlagReader implements Runnable {
    /**
     * Mode 0 hands the reference to a service call, modes 1 to 4 read specific flags, and any
     * other value reads the long flag.
     */
    public final int mode;
    public final MeasurementHost target;
    public final AtomicReference result;
    public FlagReader(MeasurementHost task, AtomicReference slot, int value) {
        this.mode = value;
        this.target = task;
        this.result = slot;
    }
    private final void storeStringValue() {
        // Holding the reference's monitor is what makes notify legal here.
        synchronized (this.result) {
            try {
                AtomicReference ref = this.result;
                FlagConfig facade = this.target.getConfig();
                String appId = this.target.getIdentity().getAppId();
                facade.getClass();
                ref.set(facade.getStringFlag(appId, Flags.STRING_FLAG));
            } finally {
                // notify sits in finally, so a waiting thread wakes even if the read throws,
                // leaving the reference unchanged.
                this.result.notify();
            }
        }
    }
    @Override
    public final void run() {
        // Waiters must synchronize on the same reference and recheck it after waking, because
        // notify wakes only one waiting thread.
        switch (this.mode) {
            case 0:
                MeasurementHost context = this.target;
                Bundle payload = context.getStorage().defaultParams.toBundle();
                ServiceClient executor = context.getServiceClient();
                // These checks run before the request is built. Mode 0 does not notify here; the
                // reference goes to the service call instead.
                executor.checkOnWorkerThread();
                executor.checkInitialized();
                ServiceRequest callHandler = executor.createRequest(false);
                executor.runOnService(new ServiceCall(executor, this.result, callHandler, payload, 10));
                break;
            case 1:
                storeStringValue();
                break;
            case 2:
                synchronized (this.result) {
                    try {
                        AtomicReference ref = this.result;
                        FlagConfig facade = this.target.getConfig();
                        String appId = this.target.getIdentity().getAppId();
                        facade.getClass();
                        ref.set(facade.getDoubleFlag(appId, Flags.DOUBLE_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                break;
            case 3:
                synchronized (this.result) {
                    try {
                        AtomicReference ref = this.result;
                        FlagConfig facade = this.target.getConfig();
                        String appId = this.target.getIdentity().getAppId();
                        Object maxValue = facade.getIntFlag(appId, Flags.INT_FLAG);
                        ref.set(maxValue);
                    } finally {
                        this.result.notify();
                    }
                }
                break;
            case 4:
                synchronized (this.result) {
                    try {
                        AtomicReference ref = this.result;
                        FlagConfig facade = this.target.getConfig();
                        String appId = this.target.getIdentity().getAppId();
                        Object value = facade.getIntLimit(appId, Flags.INT_LIMIT_FLAG);
                        ref.set(value);
                    } finally {
                        this.result.notify();
                    }
                }
                break;
            default:
                synchronized (this.result) {
                    try {
                        AtomicReference ref = this.result;
                        FlagConfig facade = this.target.getConfig();
                        String appId = this.target.getIdentity().getAppId();
                        Object value = facade.getLongFlag(appId, Flags.LONG_FLAG);
                        ref.set(value);
                    } finally {
                        this.result.notify();
                    }
                }
        }
    }
}
