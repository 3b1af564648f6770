/*
 * Binds a query's arguments and builds a cursor for it. invoke casts its four untyped arguments,
 * wraps the SQLiteQuery in a FrameworkSQLiteProgram and lets the stored SupportSQLiteQuery bind
 * through that program.
 */
package db.cursor;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;


/**
 * Does the same steps as case 0 of QueryCursorFactory. The 4 passed to super matches the four
 * arguments invoke takes.
 */
public final class QueryCursorFunction extends kotlin.jvm.internal.Lambda implements Function4 {
    public final SupportSQLiteQuery callback;
    public QueryCursorFunction(SupportSQLiteQuery callback) {
        super(4);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object dbArg, Object driverArg, Object tableArg, Object queryArg) {
        SQLiteDatabase db = (SQLiteDatabase) dbArg;
        SQLiteCursorDriver cursorDriver = (SQLiteCursorDriver) driverArg;
        String editTable = (String) tableArg;
        SQLiteQuery query = (SQLiteQuery) queryArg;
        // A null queryArg throws here, before any program is built.
        Intrinsics.checkNotNull(query);
        // The program wraps the same SQLiteQuery object, so arguments bound through it are already
        // set on the query the cursor gets below.
        FrameworkSQLiteProgram program = new FrameworkSQLiteProgram(query);
        callback.bindTo(program);
        return new SQLiteCursor(cursorDriver, editTable, query);
    }
}
