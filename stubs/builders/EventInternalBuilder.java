// Stand-in for datatransport's EventInternal.Builder (transport-runtime).
package builders;

import java.util.Map;

import transport.EncodedPayload;
import transport.EventInternal;

/**
 * Holds event fields and builds an EventInternal without checking that any are set, unlike
 * transport-runtime's builder, which throws IllegalStateException when a required field such as
 * the transport name is missing.
 */
public class EventInternalBuilder {
    public final int kind;
    public Map metadata;
    public String transportName;
    public long eventMillis;
    public long uptimeMillis;
    public Integer code;
    public EncodedPayload encodedPayload;

    public EventInternalBuilder(int kind) {
        this.kind = kind;
    }

    public EventInternalBuilder setEncodedPayload(EncodedPayload encodedPayload) {
        this.encodedPayload = encodedPayload;
        return this;
    }

    public EventInternal build() {
        return new EventInternal(transportName, code, encodedPayload, eventMillis, uptimeMillis, metadata);
    }
}
