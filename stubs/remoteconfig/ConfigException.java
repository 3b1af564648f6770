// Stand-in for FirebaseRemoteConfigException (firebase-config), not available here.
package remoteconfig;

public class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }

    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
