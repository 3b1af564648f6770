// Stand-in for datatransport's LogSourceMetrics (transport-runtime).
package metrics;

import java.util.List;

/**
 * The raw list field replaces the library's typed getter.
 */
public class LogSourceMetrics {
    public final String logSource;
    public final List logEventDropped;

    public LogSourceMetrics(String logSource, List logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
