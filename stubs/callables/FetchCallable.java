// Stand-in for a lambda of Firebase Remote Config's ConfigCacheClient (firebase-config), which is
// not available here: kind 3 is storageClient::read.
package callables;

import app.remoteconfig.StorageFile;

import java.util.concurrent.Callable;

public final class FetchCallable implements Callable {
    public final StorageFile storage;
    public final int kind;

    public FetchCallable(StorageFile storage, int kind) {
        this.storage = storage;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return storage.read();
    }
}
