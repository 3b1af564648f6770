package video;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The shared statements of VideoDao, by slot: 0 renames an entry, 1 moves it to a new path (both
 * bind 1 = the text, 2 = the id), 2 deletes one entry by id, 3 deletes every entry.
 */
public final class VideoStatement extends SharedSQLiteStatement {
    public final int kind;

    public VideoStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                return "UPDATE video_table SET videoName = ? WHERE id = ?";
            case 1:
                return "UPDATE video_table SET videoPath = ? WHERE id = ?";
            case 2:
                return "DELETE FROM video_table WHERE id = ?";
            default:
                return "DELETE FROM video_table";
        }
    }
}
