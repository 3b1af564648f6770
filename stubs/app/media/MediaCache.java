// Stand-in for the library cache CacheHolder creates lazily (owner not identified; nothing in the
// app asks CacheHolder for it).
package app.media;

import android.content.Context;

public class MediaCache {
    public final Context context;
    public final int kind;

    public MediaCache(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
