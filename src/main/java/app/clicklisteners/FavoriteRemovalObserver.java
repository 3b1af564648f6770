package app.clicklisteners;

import com.ralledor.hd.video.db.VideoDao;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.room.RoomDatabase;

import app.data.PlaylistDao;
import app.data.PlaylistEntry;
import model.SelectableItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

/**
 * For the entry whose path matches data.path, passes its id to deleteById on the stored dao. Both id
 * branches do the same thing.
 * Every answer then closes the dao's database, which each caller builds for this observer alone.
 */
public final class FavoriteRemovalObserver implements Observer {
    public final int id;
    public final PlaylistDao dao;
    public final SelectableItem data;

    public FavoriteRemovalObserver(VideoDao favoriteDao, SelectableItem selectableItem, int id) {
        this.id = id;
        // The constructor accepts only a VideoDao; onChanged calls deleteById on it as a PlaylistDao.
        this.dao = favoriteDao;
        this.data = selectableItem;
    }

    @Override
    public final void onChanged(Object obj) {
        int id = this.id;
        Object match = null;
        SelectableItem selectableItem = this.data;
        PlaylistDao playlistDao = this.dao;
        List list = (List) obj;
        switch (id) {
            case 0: {
                Intrinsics.checkNotNullParameter(playlistDao, "$daoFav");
                Intrinsics.checkNotNullParameter(selectableItem, "$data");
                // list is used without a null check, so a null list throws here.
                Log.d("Sdjsxhd", list.toString());
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((PlaylistEntry) next).path, selectableItem.path)) {
                        // Only the first matching entry is passed on. With no match, nothing is
                        // deleted.
                        match = next;
                        break;
                    }
                }
                PlaylistEntry playlistEntry = (PlaylistEntry) match;
                if (playlistEntry != null) {
                    playlistDao.deleteById(playlistEntry.id);
                    ((RoomDatabase) ((VideoDao) playlistDao).database).close();
                    return;
                }
                ((RoomDatabase) ((VideoDao) playlistDao).database).close();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(playlistDao, "$daoFav");
                Intrinsics.checkNotNullParameter(selectableItem, "$data");
                Log.d("Sdjsxhd", list.toString());
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (Intrinsics.areEqual(((PlaylistEntry) next2).path, selectableItem.path)) {
                        match = next2;
                        break;
                    }
                }
                PlaylistEntry playlistEntry2 = (PlaylistEntry) match;
                if (playlistEntry2 != null) {
                    playlistDao.deleteById(playlistEntry2.id);
                    ((RoomDatabase) ((VideoDao) playlistDao).database).close();
                    return;
                }
                ((RoomDatabase) ((VideoDao) playlistDao).database).close();
                return;
            }
        }
    }
}
