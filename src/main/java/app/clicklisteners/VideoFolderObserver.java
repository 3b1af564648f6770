/*
 * Observer that, on each list of PlaylistEntry objects it receives, finds the first entry whose
 * path equals the stored item's path. It writes that entry's id into a Ref.IntRef shared with its
 * creator, which reads the id from there afterwards. Later emissions overwrite the id when they
 * find a match and leave it as it is when they don't.
 */
package app.clicklisteners;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.dialog.SortedVideoFragment;
import com.ralledor.hd.video.activities.VideoFolderListActivity;
import app.data.PlaylistEntry;
import model.SelectableItem;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class VideoFolderObserver implements Observer {
    public final int id;
    /**
     * Shared with the creator; its element is the only output of this observer.
     */
    public final Ref.IntRef idHolder;
    public final SelectableItem data;

    public VideoFolderObserver(Ref.IntRef idHolder, SelectableItem selectableItem, int id) {
        this.id = id;
        this.idHolder = idHolder;
        this.data = selectableItem;
    }

    @Override
    public final void onChanged(Object obj) {
        int id = this.id;
        Object match = null;
        SelectableItem selectableItem = this.data;
        Ref.IntRef idHolder = this.idHolder;
        // Each element must be a PlaylistEntry; any other type makes the cast in the loop throw.
        List list = (List) obj;
        // Both branches run the same lookup.
        switch (id) {
            case 0: {
                Intrinsics.checkNotNullParameter(idHolder, "$id");
                Intrinsics.checkNotNullParameter(selectableItem, "$data");
                // A null emission throws here rather than counting as an empty list.
                Intrinsics.checkNotNull(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Paths are compared with null-safe equality, so two null paths match; e.g.
                    // entries a.mp4 with id 4 and b.mp4 with id 7, with data.path b.mp4, store 7.
                    if (Intrinsics.areEqual(((PlaylistEntry) next).path, selectableItem.path)) {
                        match = next;
                        break;
                    }
                }
                PlaylistEntry playlistEntry = (PlaylistEntry) match;
                if (playlistEntry != null) {
                    idHolder.element = playlistEntry.id;
                    Log.d("mypatid", String.valueOf(playlistEntry.id));
                    return;
                }
                // With no match the holder keeps its earlier value, either from a previous
                // emission or the creator's starting value.
                Log.d("mypatid", "notnull");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(idHolder, "$id");
                Intrinsics.checkNotNullParameter(selectableItem, "$data");
                Intrinsics.checkNotNull(list);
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
                    idHolder.element = playlistEntry2.id;
                    Log.d("mypatid", String.valueOf(playlistEntry2.id));
                    return;
                }
                Log.d("mypatid", "notnull");
                return;
            }
        }
    }
}
