// Stand-in for datatransport's LogEventDropped (transport-runtime).
package metrics;

public class EventDropped {
    public final long eventsDroppedCount;
    public final EventReason reason;

    public EventDropped(long eventsDroppedCount, EventReason reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }
}
