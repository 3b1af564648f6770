// Stand-in for a lambda of Firebase Remote Config's ConfigCacheClient (firebase-config), which is
// not available here: kind 5 is the body of put(), writing the values to the storage file.
package tasks;

import app.remoteconfig.ConfigCache;
import app.remoteconfig.ConfigValues;

import java.util.concurrent.Callable;

public final class CachePutTask implements Callable {
    public final Object first;
    public final Object second;
    public final int kind;

    public CachePutTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return ((ConfigCache) first).storage.write((ConfigValues) second);
    }
}
