// Stand-in for datatransport's TimeWindow (transport-runtime).
package metrics;

public class GlobalLogState {
    public final long startMs;
    public final long endMs;

    public GlobalLogState(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
