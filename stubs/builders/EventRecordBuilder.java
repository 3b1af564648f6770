// Stand-in for datatransport's EventInternal.Builder (transport-runtime).
package builders;

import java.util.Map;

import transport.EncodedPayload;
import transport.EventRecord;

public class EventRecordBuilder {
    public final int kind;
    public Map metadata;
    public String transportName;
    public long eventMillis;
    public long uptimeMillis;
    public Integer code;
    public EncodedPayload encodedPayload;

    public EventRecordBuilder(int kind) {
        this.kind = kind;
    }

    public EventRecordBuilder setEncodedPayload(EncodedPayload encodedPayload) {
        this.encodedPayload = encodedPayload;
        return this;
    }

    public EventRecord build() {
        return new EventRecord(transportName, code, encodedPayload, eventMillis, uptimeMillis, metadata);
    }
}
