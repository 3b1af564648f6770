// Stand-in for a play-services-measurement runnable (not available here) that asks the measurement
// service for data with the default event parameters; with no service nothing is answered.
package app.calls;

import android.os.Bundle;

import app.session.AppInfo;
import app.session.RemoteServiceClient;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceCall implements Runnable {
    public final RemoteServiceClient client;
    public final AtomicReference result;
    public final AppInfo request;
    public final Bundle params;
    public final int kind;

    public ServiceCall(RemoteServiceClient client, AtomicReference result, AppInfo request, Bundle params, int kind) {
        this.client = client;
        this.result = result;
        this.request = request;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (result) {
            result.notify();
        }
    }
}
