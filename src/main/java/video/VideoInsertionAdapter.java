/*
 * Gives Room the insert statement for video_table and binds a PlaylistEntry's id, name and path
 * into it; owner and kind are stored but not read.
 */
package video;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.PlaylistEntry;

/**
 * Inserts a PlaylistEntry into video_table (kind 7, VideoDao's insertion adapter); an id of 0 lets
 * SQLite pick the next one.
 */
public final class VideoInsertionAdapter extends EntityInsertionAdapter<PlaylistEntry> {
    public final Object owner;
    public final int kind;

    public VideoInsertionAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the row gets a new id; any other id is used
        // as given, and OR ABORT makes the insert fail if that id already exists.
        return "INSERT OR ABORT INTO `video_table` (`id`,`videoName`,`videoPath`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, PlaylistEntry entry) {
        statement.bindLong(1, entry.id);
        VideoQuery.bindText(statement, 2, entry.name);
        VideoQuery.bindText(statement, 3, entry.path);
    }
}
