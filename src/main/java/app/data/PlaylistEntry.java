package app.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of video_table. The same table holds history, favourites, the list of playlists
 * (name = playlist title, path = "0") and the videos of one playlist, each in its own database file.
 */
@Entity(tableName = "video_table")
public class PlaylistEntry {

    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "videoName")
    public String name;

    @ColumnInfo(name = "videoPath")
    public String path;

    public PlaylistEntry(String name, String path) {
        this.name = name;
        this.path = path;
    }

    @Override
    public String toString() {
        return "PlaylistEntry(id=" + id + ", name=" + name + ", path=" + path + ")";
    }
}
