/*
 * Reads video_table rows into PlaylistEntry objects for a Room-backed LiveData. call runs the
 * prepared query on the dao's database, maps each row, and returns either the list or only its
 * first entry, depending on kind. bindText is the null-aware text binder the insert and update
 * adapters share.
 */
package video;

import android.database.Cursor;
import com.ralledor.hd.video.db.VideoDao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.PlaylistEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of VideoDao's queries for its LiveData: kind 0 gives every row, kind 1 the first row or
 * null.
 */
public final class VideoQuery implements Callable {
    public final VideoDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public VideoQuery(VideoDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query((RoomDatabase) dao.database, query, false, null);
        try {
            // Column positions are looked up by name once; a missing column throws before any row
            // is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoName");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoPath");
            List<PlaylistEntry> entries = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Null text columns stay null rather than being read as strings; id is set
                // afterwards because the constructor takes only name and path.
                PlaylistEntry entry = new PlaylistEntry(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                        cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex));
                entry.id = cursor.getInt(idIndex);
                entries.add(entry);
            }
            // Any kind other than 0 yields the first row, or null when the query finds nothing.
            if (kind == 0) {
                return entries;
            }
            return entries.isEmpty() ? null : entries.get(0);
        } finally {
            // The cursor is closed even when mapping a row throws.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // The query is released only when this object is finalized, so call can run it again any
        // number of times before then.
        query.release();
    }

    public static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
