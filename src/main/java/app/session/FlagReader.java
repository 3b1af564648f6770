/*
 * Runs one of six jobs, chosen by mode, on whatever thread executes it, and shares the
 * AtomicReference with the code that created it. Modes 1 to 4 and the default branch each read one
 * typed setting for the host's app id from its config. Each stores that setting while holding the
 * reference's lock and calls notify in a finally block. Mode 0 instead builds a request and a
 * bundle of default params and hands them, together with the reference, to a ServiceCall run
 * through the host's service client.
 */
package app.session;

import android.os.Bundle;

import app.calls.ServiceCall;

import java.util.concurrent.atomic.AtomicReference;

// Reads a value for the current app into the shared reference and wakes any thread waiting on it.
public final class FlagReader implements Runnable {
    public final int mode;
    public final MeasurementHost host;
    /**
     * A thread waiting for the value must synchronize and wait on this same object to receive the
     * notify.
     */
    public final AtomicReference result;
    public FlagReader(MeasurementHost host, AtomicReference result, int mode) {
        this.mode = mode;
        this.host = host;
        this.result = result;
    }
    /**
     * notify sits in finally, so a waiting thread wakes even when the lookup throws; in that case
     * the reference keeps its previous value.
     */
    private final void storeStringValue() {
        synchronized (this.result) {
            try {
                AtomicReference ref = this.result;
                FlagConfig config = this.host.getConfig();
                String appId = this.host.getIdentity().getAppId();
                config.getClass();
                ref.set(config.getStringFlag(appId, Flags.STRING_FLAG));
            } finally {
                this.result.notify();
            }
        }
    }
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MeasurementHost host = this.host;
                // Mode 0 neither locks nor notifies here; it passes the reference on to
                // ServiceCall along with the request and payload.
                Bundle payload = host.getStorage().defaultParams.toBundle();
                RemoteServiceClient serviceClient = host.getServiceClient();
                serviceClient.checkOnWorkerThread();
                serviceClient.checkInitialized();
                AppInfo request = serviceClient.createRequest(false);
                serviceClient.runOnService(new ServiceCall(serviceClient, this.result, request, payload, 10));
                break;
            case 1:
                storeStringValue();
                break;
            case 2:
                synchronized (this.result) {
                    try {
                        AtomicReference ref = this.result;
                        FlagConfig config = this.host.getConfig();
                        String appId = this.host.getIdentity().getAppId();
                        config.getClass();
                        ref.set(config.getDoubleFlag(appId, Flags.DOUBLE_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                break;
            case 3:
                synchronized (this.result) {
                    try {
                        AtomicReference ref = this.result;
                        FlagConfig config = this.host.getConfig();
                        String appId = this.host.getIdentity().getAppId();
                        // Modes 3 and 4 differ only in the getter and key: getIntFlag with
                        // INT_FLAG versus getIntLimit with INT_LIMIT_FLAG.
                        Object value = config.getIntFlag(appId, Flags.INT_FLAG);
                        ref.set(value);
                    } finally {
                        this.result.notify();
                    }
                }
                break;
            case 4:
                synchronized (this.result) {
                    try {
                        AtomicReference ref = this.result;
                        FlagConfig config = this.host.getConfig();
                        String appId = this.host.getIdentity().getAppId();
                        Object value = config.getIntLimit(appId, Flags.INT_LIMIT_FLAG);
                        ref.set(value);
                    } finally {
                        this.result.notify();
                    }
                }
                break;
            // Any mode other than 0 to 4 reads the long setting.
            default:
                synchronized (this.result) {
                    try {
                        AtomicReference ref = this.result;
                        FlagConfig config = this.host.getConfig();
                        String appId = this.host.getIdentity().getAppId();
                        Object value = config.getLongFlag(appId, Flags.LONG_FLAG);
                        ref.set(value);
                    } finally {
                        this.result.notify();
                    }
                }
        }
    }
}
