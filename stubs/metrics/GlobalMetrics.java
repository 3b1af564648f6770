// Stand-in for datatransport's GlobalMetrics (transport-runtime).
package metrics;

public class GlobalMetrics {
    public final StorageMetrics storageMetrics;

    public GlobalMetrics(StorageMetrics storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
