// Stand-in for FirebaseRemoteConfig::updateActivatedConfigs (firebase-config) as a continuation:
// the activation succeeded when the put of the fetched values did.
package remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class FetchContinuation implements Continuation {
    public final ConfigLoader loader;

    public FetchContinuation(ConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object then(Task task) {
        return task.isSuccessful();
    }
}
