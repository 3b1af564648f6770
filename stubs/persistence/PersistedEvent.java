// Stand-in for datatransport's PersistedEvent (transport-runtime).
package persistence;

import transport.EventRecord;
import transport.TransportContext;

public class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final EventRecord event;

    public PersistedEvent(long id, TransportContext transportContext, EventRecord event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
