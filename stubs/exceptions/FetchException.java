// Stand-in for FirebaseRemoteConfigException (firebase-config), which is not available here.
package exceptions;

public class FetchException extends Exception {
    public FetchException(String message) {
        super(message);
    }
}
