// Stand-in for a lambda of Firebase Remote Config's ConfigCacheClient (firebase-config), which is
// not available here: after put() has written the values, they become the cache's completed read.
package app.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class CacheUpdate implements SuccessContinuation {
    public final ConfigCache cache;
    public final ConfigValues values;

    public CacheUpdate(ConfigCache cache, ConfigValues values) {
        this.cache = cache;
        this.values = values;
    }

    @Override
    public Task then(Object unused) {
        synchronized (cache) {
            cache.pendingTask = Tasks.forResult(values);
        }
        return Tasks.forResult(values);
    }
}
