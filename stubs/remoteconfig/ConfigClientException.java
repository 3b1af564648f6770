// Stand-in for FirebaseRemoteConfigClientException (firebase-config), not available here.
package remoteconfig;

public class ConfigClientException extends ConfigException {
    public ConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
