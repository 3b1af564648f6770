package app.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import java.util.List;

/**
 * The one DAO of VideoDatabase, over video_table. Its implementation is
 * com.ralledor.hd.video.db.VideoDao.
 */
@Dao
public interface PlaylistDao {

    void deleteAll();

    void deleteById(int id);

    LiveData<List<PlaylistEntry>> getAllVideos();

    LiveData<PlaylistEntry> getVideoByName(String name);

    void insertVideo(PlaylistEntry entry);

    void updateVideoPath(int id, String path);
}
