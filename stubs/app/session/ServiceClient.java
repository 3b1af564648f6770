// Stand-in for play-services-measurement's service-connection client (not available here): with no
// measurement service, nothing runs on it.
package app.session;

public class ServiceClient {
    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public ServiceRequest createRequest(boolean forBackground) {
        return new ServiceRequest();
    }

    public void runOnService(Runnable call) {
    }
}
