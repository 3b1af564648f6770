/*
 * Reacts to each list emitted from the favorites DAO and toggles the clicked video in or out of
 * it. The loop looks for an entry whose path equals path. A hit deletes the row at position. A
 * miss inserts the prepared entity, but only while the shared isSet flag is still false. Both
 * branches set isSet, and every call ends by closing the database behind the DAO, so a later
 * emission never inserts a second time.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import com.ralledor.hd.video.db.VideoDao;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.room.RoomDatabase;

import ui.runnables.EmptyRunnable;

import app.data.PlaylistDao;
import app.data.PlaylistEntry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Iterator;
import java.util.List;

public final class FavoriteToggleObserver implements Observer {
   /**
    * Shared with the click handler that creates this observer; once it is true, a later emission
    * with no match does nothing.
    */
   public final Ref.BooleanRef isSet;
   public final int  position;
   public final PlaylistDao dao;
   public final Ref.ObjectRef entity;
   public final Context context;
   public final String path;

    public FavoriteToggleObserver(Ref.BooleanRef isSet, int position, PlaylistDao dao,
                            Ref.ObjectRef entity, Context context, String path) {
        this.isSet = isSet;
        this.position = position;
        this.dao = dao;
        this.entity = entity;
        this.context = context;
        this.path = path;
    }

    /**
     * The emitted value arrives as Object and is cast to List; a null list fails the checkNotNull
     * before the search starts.
     */
    @Override
    public final void onChanged( Object o) {
        List videos = (List)o;
        Intrinsics.checkNotNullParameter(this.isSet, "$isSet");
        Intrinsics.checkNotNullParameter(this.dao, "$dao");
        Intrinsics.checkNotNullParameter(this.entity, "$entity");
        Intrinsics.checkNotNullParameter(this.context, "$context");
        Intrinsics.checkNotNullParameter(this.path, "$path");
        Intrinsics.checkNotNull(videos);
        Iterator iterator = ((Iterable)videos).iterator();

        PlaylistEntry match;
        // Finds the first entry whose path is equal, or leaves match null. Example: paths
        // ["/a.mp4", "/b.mp4"] with path "/b.mp4" select the second entry.
        while(true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                if (!Intrinsics.areEqual(((PlaylistEntry)element).path, this.path)) {
                    continue;
                }

                match = (PlaylistEntry)element;
                break;
            }

            match = null;
            break;
        }

        if (match != null) {
            this.isSet.element = true;
            Log.d("mathes", String.valueOf(this.position));
            // Deletes by the position given at construction, not by any id read from match.
            this.dao.deleteById(this.position);
        } else if (!this.isSet.element) {
            this.isSet.element = true;
            this.dao.insertVideo((PlaylistEntry)this.entity.element);
            ((Activity) this.context).runOnUiThread(new EmptyRunnable(5));
        }
        // The first list decides the toggle, so the database built for it is closed here.
        ((RoomDatabase) ((VideoDao) this.dao).database).close();

    }

}
