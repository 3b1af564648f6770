// Stand-in for a lambda of ExoPlayer's DefaultMediaSourceFactory.DelegateFactoryLoader (merged into
// VideoDao); it is not served under this name.
package player;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.base.Supplier;

/** Kinds 0-2 build the factory class with the data source factory; kind 3 a progressive one. */
public final class SourceSupplier implements Supplier<MediaSource.Factory> {
    public final Object source;
    public final DataSource.Factory dataSourceFactory;
    public final int kind;

    public SourceSupplier(Object source, DataSource.Factory dataSourceFactory, int kind) {
        this.source = source;
        this.dataSourceFactory = dataSourceFactory;
        this.kind = kind;
    }

    @Override
    public MediaSource.Factory get() {
        if (kind == 3) {
            return new ProgressiveMediaSource.Factory(dataSourceFactory);
        }
        try {
            return (MediaSource.Factory) ((Class<?>) source).getConstructor(DataSource.Factory.class).newInstance(dataSourceFactory);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
