/*
 * Supplies Room with the SQL and bindings for deleting or updating video_table rows: createQuery
 * picks the statement by kind and bind fills its placeholders from one PlaylistEntry.
 */
package video;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.PlaylistEntry;

/**
 * Deletes (kind 0) or updates (kind 1) a whole PlaylistEntry, matched by its id.
 */
public final class VideoDeletionOrUpdateAdapter extends EntityDeletionOrUpdateAdapter<PlaylistEntry> {
    public final int kind;

    public VideoDeletionOrUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Kind 0 gives the delete; every other kind gives the update.
        if (kind == 0) {
            return "DELETE FROM `video_table` WHERE `id` = ?";
        }
        return "UPDATE OR ABORT `video_table` SET `id` = ?,`videoName` = ?,`videoPath` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, PlaylistEntry entry) {
        if (kind == 0) {
            statement.bindLong(1, entry.id);
            return;
        }
        // The id binds twice: slot 1 sets it to its own value and slot 4 finds the row, so name
        // and path change while the key stays. A null name or path is stored as NULL.
        statement.bindLong(1, entry.id);
        VideoQuery.bindText(statement, 2, entry.name);
        VideoQuery.bindText(statement, 3, entry.path);
        statement.bindLong(4, entry.id);
    }
}
