// Stand-in for datatransport's PersistedEvent (transport-runtime).
package persistence;

import transport.EventInternal;
import transport.TransportContext;

/**
 * Nulls pass here unchecked, unlike the library's create().
 */
public class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
