// Stand-in for datatransport's TransportContext (transport-runtime), as the merged library code
// reads it (fields in place of its getters).
package transport;

public class TransportContext {
    public final String backendName;
    public final Object priority;
    public final byte[] extras;

    public TransportContext(String backendName, Object priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
