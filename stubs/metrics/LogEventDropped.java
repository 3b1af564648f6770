// Stand-in for datatransport's LogEventDropped (transport-runtime).
package metrics;

/**
 * Public fields replace the library's getters and builder.
 */
public class LogEventDropped {
    public final long eventsDroppedCount;
    public final EventReason reason;

    public LogEventDropped(long eventsDroppedCount, EventReason reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }
}
