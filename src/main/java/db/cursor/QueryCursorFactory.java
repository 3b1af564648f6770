package db.cursor;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;


/**
 * resolverId 0 wraps the query in a FrameworkSQLiteProgram and hands it to the holder before building the cursor. Any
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
                SupportSQLiteQuery queryHolder = (SupportSQLiteQuery) supplier;
                Intrinsics.checkNotNullParameter(queryHolder, "$query");
                Intrinsics.checkNotNull(query);
                FrameworkSQLiteProgram program = new FrameworkSQLiteProgram(query);
                // queryHolder binds its arguments to the wrapped query before the SQLiteCursor is built from it.
                queryHolder.bindTo(program);
                return new SQLiteCursor(driver, str, query);
            default:
                Function4 function = (Function4) supplier;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Cursor) function.invoke(db, driver, str, query);
        }
    }
}
