// Stand-in for Remote Config's internal ConfigRealtimeHttpClient (firebase-config), not available
// here: its stream URL and request headers.
package configstore;

import java.net.HttpURLConnection;

public class ConfigRealtimeHttpClient {
    public final String namespace;
    public final String projectNumber;

    public ConfigRealtimeHttpClient(String namespace, String projectNumber) {
        this.namespace = namespace;
        this.projectNumber = projectNumber;
    }

    public String getUrl(String namespace) {
        return "https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/" + projectNumber
                + "/namespaces/" + namespace + ":streamFetchInvalidations";
    }

    /**
     * Unlike the library, sets no method, body, API key or package headers.
     */
    public void setRequestParams(HttpURLConnection connection, String installationId, String token) {
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token);
        connection.setRequestProperty("X-Goog-Api-Client", installationId);
    }
}
