/*
 * Reacts to each new entry list for one playlist row. Its state lives on the PlaylistAdapter: the
 * adapter's context supplies the strings and toast, currentPath is the path searched for, and
 * toastShown is set before the insert, so later lists, from this row or any other, skip it.
 */
package app.video.ui;

import com.ralledor.hd.video.db.VideoDao;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.ralledor.hd.video.R;

import app.data.PlaylistDao;
import app.data.PlaylistEntry;
import kotlin.jvm.internal.Ref;

import java.util.List;
import java.util.Objects;

/**
 * Shows a playlist's video count and may call insertVideo once with the held entry.
 */
public final class PlaylistCountObserver implements Observer<List<? extends PlaylistEntry>> {
    public final PlaylistViewHolder holder;

    public final PlaylistAdapter adapter;

    public final int position;

    /**
     * Declared as PlaylistDao, but the constructor only accepts a VideoDao.
     */
    public final PlaylistDao dao;

    public final Ref.ObjectRef entity;

    public PlaylistCountObserver(PlaylistViewHolder playlistViewHolder, PlaylistAdapter playlistAdapter, int itemPosition,
                                 VideoDao playlistDao, Ref.ObjectRef dataHolder) {
        this.holder = playlistViewHolder;
        this.adapter = playlistAdapter;
        this.position = itemPosition;
        this.dao = playlistDao;
        this.entity = dataHolder;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(List<? extends PlaylistEntry> videos) {
        String countText;
        String toastText;
        List<? extends PlaylistEntry> it = videos;
        PlaylistViewHolder holder = this.holder;
        PlaylistAdapter adapter = this.adapter;
        PlaylistDao dao = this.dao;
        Ref.ObjectRef entity = this.entity;
        // Example: 3 entries give "3 " followed by the videos string.
        countText = it.size() + " " + adapter.context.getString(R.string.videos);


        // Log the `it` object
        Log.d("Sdjsxhd", it.toString());

        holder.subtitle.setText(countText);

        // Fires when no entry of this playlist has currentPath;
        // toastShown limits it to once per adapter.
        boolean added = false;
        // The loop does not stop at a match; |= keeps added true once any path matches. An empty
        // list leaves it false, so the insert runs.
        for (PlaylistEntry entry : it) {
            added |= Objects.equals(entry.path, adapter.currentPath);
        }
        if (!added && !adapter.toastShown) {
            adapter.toastShown = true;
            // The held element must be a PlaylistEntry; it is what gets inserted, not any of the
            // observed entries.
            dao.insertVideo((PlaylistEntry) entity.element);
            toastText = adapter.context.getString(R.string.added_to_playlist);
            Toast.makeText(adapter.context, toastText, Toast.LENGTH_SHORT).show();
        }
    }
}
