// Stand-in for a lambda of datatransport's SQLiteEventStore (transport-runtime): kind 2 reads the
// rows of events that failed too often; nothing is kept here.
package persistence;

public final class CursorFunction implements Transformer {
    public final SQLiteEventStore store;
    public final int kind;

    public CursorFunction(SQLiteEventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object cursor) {
        return null;
    }
}
