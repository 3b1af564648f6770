package db.cursor;

import N0.w;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import d5.b_2;

/**
 * resolverId 0 wraps the query in w and hands it to the holder before building the cursor. Any
 * other id passes all four arguments to the stored function.
 */
public final class QueryCursorFactory implements android.database.sqlite.SQLiteDatabase.CursorFactory {

    public final int resolverId;
    public final Object supplier;

    public QueryCursorFactory(Object supplier, int resolverId) {
        this.resolverId = resolverId;
        this.supplier = supplier;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String str, SQLiteQuery query) {
        int resolverId = this.resolverId;
        Object supplier = this.supplier;
        switch (resolverId) {
            case 0:
                R0.h_2 queryHolder = (R0.h_2) supplier;
                b_2.m(queryHolder, "$query");
                b_2.j(query);
                w program = new w(query);
                // c receives the wrapped query before the SQLiteCursor is built from it.
                queryHolder.c(program);
                return new SQLiteCursor(driver, str, query);
            default:
                y6.g_2 function = (y6.g_2) supplier;
                b_2.m(function, "$tmp0");
                return (Cursor) function.g(db, driver, str, query);
        }
    }
}
