package app.media;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.C_2;

import com.applovin.impl.sdk.z_2;

import app.data.PlaylistDao;
import app.data.PlaylistEntry;

import java.util.Iterator;
import java.util.List;

/**
 * Toggles favourite membership for path: a list that contains path leads to removal at position,
 * and a list without it leads to one insert.
 */
public final class FavoriteObserver implements C_2 {
   public final z6.m_2 isSet;
   public final int  position;
   public final PlaylistDao dao;
   public final z6.o_2 entity;
   public final Context context;
   public final String path;

    public FavoriteObserver(z6.m_2 isSet, int position, android.support.v4.media.d_2 dao,
                            z6.o_2 entity, Context context, String path) {
        this.isSet = isSet;
        this.position = position;
        this.dao = dao;
        this.entity = entity;
        this.context = context;
        this.path = path;
    }

    @Override
    public final void e( Object o) {
        List videos = (List)o;
        d5.b_2.m(this.isSet, "$isSet");
        d5.b_2.m(this.dao, "$dao");
        d5.b_2.m(this.entity, "$entity");
        d5.b_2.m(this.context, "$context");
        d5.b_2.m(this.path, "$path");
        d5.b_2.j(videos);
        Iterator iterator = ((Iterable)videos).iterator();

        // Linear search for the first entry whose path equals this.path. match stays null if none
        // is found or the list is empty.
        PlaylistEntry match;
        while(true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                if (!d5.b_2.c(((PlaylistEntry)element).path, this.path)) {
                    continue;
                }

                match = (PlaylistEntry)element;
                break;
            }

            match = null;
            break;
        }

        // Removal uses the clicked position, not the index of the matching entry. Setting isSet
        // stops the next emission, which no longer holds the path, from inserting it back.
        if (match != null) {
            this.isSet.b = true;
            Log.d("mathes", String.valueOf(this.position));
            ((android.support.v4.media.d_2) this.dao).b(this.position);
        } else if (!this.isSet.b) {
            this.isSet.b = true;
            ((android.support.v4.media.d_2) this.dao).f((PlaylistEntry)this.entity.b);
            ((Activity) this.context).runOnUiThread(new z_2(5));
        }

    }

}
