// Stand-in for datatransport's SQLiteEventStore (transport-runtime), whose members that the library
// code merged into CallbackDispatcher uses are private there. Nothing in the app creates one.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.function.Supplier;

import transport.TransportContext;
import transportapi.Encoding;

public class SQLiteEventStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    public final SQLiteDatabase db;
    public final EventStoreConfig config;
    public final Object wallClock;
    public final Supplier packageNameProvider;

    public SQLiteEventStore(SQLiteDatabase db, EventStoreConfig config, Object wallClock, Supplier packageNameProvider) {
        this.db = db;
        this.config = config;
        this.wallClock = wallClock;
        this.packageNameProvider = packageNameProvider;
    }

    /**
     * Returns the given database; the library opens it through its schema manager, retrying while
     * locked.
     */
    public SQLiteDatabase getDb() {
        return db;
    }

    public Object inTransaction(Transformer function) {
        SQLiteDatabase database = getDb();
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    public static Object tryWithCursor(Cursor cursor, Transformer function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Matches backend name only, whereas the library also matches priority and extras.
     */
    public static Long getTransportContextId(SQLiteDatabase db, TransportContext transportContext) {
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, "backend_name = ?",
                new String[]{transportContext.backendName}, null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }
}
