// Stand-in for datatransport's GlobalMetrics (transport-runtime).
package metrics;

public class MetricsHolder {
    public final StorageMetrics storageMetrics;

    public MetricsHolder(StorageMetrics storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
