// Stand-in for a lambda of datatransport's SQLiteEventStore (transport-runtime): the time window
// from the last metrics upload to now.
package persistence;

import android.database.Cursor;

import metrics.TimeWindow;

public final class TimeWindowReader implements Transformer {
    public final long now;
    public final int kind;

    public TimeWindowReader(long now, int kind) {
        this.now = now;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        cursor.moveToNext();
        return new TimeWindow(cursor.getLong(0), now);
    }
}
