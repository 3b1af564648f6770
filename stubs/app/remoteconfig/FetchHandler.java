// Stand-in for Firebase Remote Config's internal ConfigFetchHandler (firebase-config), which is not
// available here. Only library code merged into the app reaches it; a fetch fails as with no network.
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

public class FetchHandler {
    public static final int[] BACKOFF_INTERVALS = {2, 4, 8, 16, 32, 64, 128, 256};

    public ConfigCache cache;
    public Executor executor;

    public FetchResponse fetch(String installationId, String token, Date date, Map headers) throws FirebaseRemoteConfigException {
        throw new FirebaseRemoteConfigException("Fetch failed: no network");
    }
}
