// Stand-in for datatransport's TimeWindow (transport-runtime).
package metrics;

/**
 * Fields replace the library's getters and builder.
 */
public class TimeWindow {
    public final long startMs;
    public final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
