// Stand-in for datatransport's SQLiteEventStore.Function (transport-runtime, package private).
package persistence;

public interface Transformer {
    Object apply(Object input);
}
