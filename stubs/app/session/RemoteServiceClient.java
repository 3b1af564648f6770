// Stand-in for the service-connection client of play-services-measurement (not available here): no
// service is bound here, so nothing runs on it.
package app.session;

import com.google.android.gms.internal.measurement.BundleReceiver;

public class RemoteServiceClient {
    public MeasurementService service;
    private final Preferences preferences = new Preferences();
    private final Logger logger = new Logger();
    private final Identity identity = new Identity();

    /**
     * Both this check and checkInitialized below have empty bodies here and never throw. The
     * library's client throws IllegalStateException when called off its worker thread or before it
     * is set up.
     */
    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public AppInfo createRequest(boolean forBackground) {
        return new AppInfo();
    }

    public void runOnService(Runnable call) {
    }

    public Preferences preferences() {
        return preferences;
    }

    public Logger logger() {
        return logger;
    }

    public Identity identity() {
        return identity;
    }

    public void afterServiceCall() {
    }

    public ResultSender resultSender() {
        return new ResultSender();
    }

    public static class Preferences {
        public final Value appInstanceId = new Value();

        public ConsentSettings consentSettings() {
            return new ConsentSettings();
        }
    }

    public static class ConsentSettings {
        public boolean isGranted(ConsentType type) {
            return false;
        }
    }

    public static class Value {
        public String value;

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class Identity {
        public String appInstanceId;

        public void setAppInstanceId(String appInstanceId) {
            this.appInstanceId = appInstanceId;
        }
    }

    public static class ResultSender {
        public void deliver(String value, BundleReceiver receiver) {
            android.os.Bundle result = new android.os.Bundle();
            result.putString("r", value);
            receiver.send(result);
        }
    }
}
