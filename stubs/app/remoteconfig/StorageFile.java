// Stand-in for Firebase Remote Config's internal ConfigStorageClient (firebase-config), which is not
// available here: the app-private file one set of config values is kept in.
package app.remoteconfig;

import android.content.Context;

public class StorageFile {
    public final Context context;
    public final String fileName;

    public StorageFile(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /** Nothing is ever written without a fetch, so there is nothing to read. */
    public synchronized ConfigValues read() {
        return null;
    }

    /** Values are only ever fetched from the server, which is out of reach, so none are kept. */
    public synchronized Void write(ConfigValues values) {
        return null;
    }
}
