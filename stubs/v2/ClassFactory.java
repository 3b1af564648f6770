// Stand-in for a lambda of ExoPlayer's DefaultMediaSourceFactory.DelegateFactoryLoader (merged into
// VideoDao); it is not served under this name.
package v2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.base.Supplier;

/** Builds the factory class with its no-argument constructor. */
public final class ClassFactory implements Supplier<MediaSource.Factory> {
    public final Class<?> factoryClass;
    public final int kind;

    public ClassFactory(Class<?> factoryClass, int kind) {
        this.factoryClass = factoryClass;
        this.kind = kind;
    }

    @Override
    public MediaSource.Factory get() {
        try {
            return (MediaSource.Factory) factoryClass.getConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
