package db.cursor;

import N0.w;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import d5.b_2;

/**
 * Does the same steps as case 0 of QueryCursorFactory. The 4 passed to super matches the four
 * arguments g takes.
 */
public final class QueryCursorFunction extends z6.h_2 implements y6.g_2 {
    public final R0.h_2 callback;
    public QueryCursorFunction(R0.h_2 callback) {
        super(4);
        this.callback = callback;
    }

    @Override
    public final Object g(Object dbArg, Object driverArg, Object tableArg, Object queryArg) {
        SQLiteDatabase db = (SQLiteDatabase) dbArg;
        SQLiteCursorDriver cursorDriver = (SQLiteCursorDriver) driverArg;
        String editTable = (String) tableArg;
        SQLiteQuery query = (SQLiteQuery) queryArg;
        b_2.j(query);
        w wVar = new w(query);
        // The callback gets the wrapped query before the cursor is created from it.
        callback.c(wVar);
        return new SQLiteCursor(cursorDriver, editTable, query);
    }
}
