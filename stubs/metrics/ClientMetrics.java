// Stand-in for datatransport's ClientMetrics (transport-runtime).
package metrics;

import java.util.List;

public class ClientMetrics {
    public final GlobalLogState window;
    public final List logSourceMetrics;
    public final MetricsHolder globalMetrics;
    public final String appNamespace;

    public ClientMetrics(GlobalLogState window, List logSourceMetrics, MetricsHolder globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
