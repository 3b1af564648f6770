// Stand-in for datatransport's DefaultScheduler (transport-runtime), whose fields are private there:
// the event store and work scheduler the merged critical section (CallbackDispatcher.execute) uses.
package app.dispatch;

public class EventScheduler {
    public final Object eventStore;
    public final Object workScheduler;

    public EventScheduler(Object eventStore, Object workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
