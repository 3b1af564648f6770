/*
 * Hands out one MediaCache shared across the process, created lazily on the first getCache call.
 * The null check runs under the singleton's monitor, so concurrent first calls still build only
 * one cache.
 */
package app.storage;

import app.media.MediaCache;

import android.content.Context;

public final class CacheHolder {

    public static final CacheHolder INSTANCE;
    public MediaCache cache = null;

    static {
        CacheHolder holder = new CacheHolder();
        holder.cache = null;
        INSTANCE = holder;
    }

    public static MediaCache getCache(Context context) {

        CacheHolder instance = INSTANCE;
        synchronized (INSTANCE) {
            if (INSTANCE.cache == null) {
                // Falls back to the given context only when getApplicationContext returns null.
                Context reliableContext = (context.getApplicationContext() != null) ? context.getApplicationContext() : context;
                instance.cache = new MediaCache(reliableContext, 2);
            }
            return instance.cache;
        }
    }
}
