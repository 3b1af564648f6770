// Stand-in for the event parcel of play-services-measurement (not available here).
package app.session;

public class Event {
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    public Event(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
