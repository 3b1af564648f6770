// Stand-in for datatransport's EventInternal (transport-runtime), as the merged library code reads
// it (fields in place of its getters).
package transport;

import java.util.Map;

public class EventInternal {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map metadata;

    public EventInternal(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis,
            long uptimeMillis, Map metadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }
}
