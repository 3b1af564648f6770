// Stand-in for a lambda of Firebase Remote Config's ConfigCacheClient (firebase-config), which is
// not available here: after put() has written the values, they become the cache's completed read.
package com.applovin.impl.sdk.ad;

import app.remoteconfig.ConfigCache;
import app.remoteconfig.ConfigValues;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class f_2 implements SuccessContinuation {
    public final ConfigCache cache;
    public final ConfigValues values;

    public f_2(ConfigCache cache, ConfigValues values) {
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
