// Stand-in for datatransport's Transformer (transport-api), which is not available here.
package transport;

public interface PayloadTransformer {
    Object apply(Object value);
}
