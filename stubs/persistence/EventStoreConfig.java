// Stand-in for datatransport's EventStoreConfig (transport-runtime, package private there).
package persistence;

/**
 * Omits the library's batch size, lock timeout and event cleanup age.
 */
public class EventStoreConfig {
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 81920);

    public final long maxStorageSizeInBytes;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }
}
