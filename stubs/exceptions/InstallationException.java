// Stand-in for FirebaseRemoteConfigClientException (firebase-config), which is not available here.
package exceptions;

public class InstallationException extends Exception {
    public InstallationException(String message, Throwable cause) {
        super(message, cause);
    }
}
