/*
 * Routes a click on a playlist or video row to the owning screen, choosing the action by variant.
 * Variants 0, 1 and any value other than 2 expect a VideoFilesAdapter and hand the held item to
 * its listener, while variant 2 expects a PlaylistVideosAdapter and opens the play dialog for the
 * held entry. The Ref holder is shared with the binding code, so the item used is whatever it
 * contains at click time.
 */
package app.video.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralledor.hd.video.activities.VideoPlaylistActivity;

import app.clicklisteners.PlaylistBackCallback;
import app.session.AppHelper;
import files.FileUtils;
import kotlin.jvm.internal.Ref;
import app.data.PlaylistEntry;
import app.models.PlaylistSelectListener;
import model.SelectableItem;

import java.io.File;

public final class PlaylistActionClickListener implements View.OnClickListener {
    public final int variant;
    public final RecyclerView.Adapter adapter;
    /**
     * Holder whose element is cast at click time to PlaylistEntry or SelectableItem depending on
     * the variant.
     */
    public final Ref.ObjectRef data;
    /**
     * Adapter position captured at bind time and passed on by the video-click variants.
     */
    public final int position;

    public PlaylistActionClickListener(RecyclerView.Adapter adapter, Ref.ObjectRef data, int position, int variant) {
        this.variant = variant;
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ref.ObjectRef data = this.data;
        int position = this.position;
        switch (this.variant) {
            // Needs a VideoFilesAdapter whose listener is a PlaylistSelectListener,
            // with data holding a PlaylistEntry.
            case 0: {
                VideoFilesAdapter videosAdapter = (VideoFilesAdapter) this.adapter;
                ((PlaylistSelectListener) videosAdapter.listener).onPlaylistSelected((PlaylistEntry) data.element);
                return;
            }
            // Needs the adapter's listener to be an OnVideoClickListener and the held element a
            // SelectableItem.
            case 1: {
                VideoFilesAdapter videosAdapter = (VideoFilesAdapter) this.adapter;
                ((OnVideoClickListener) videosAdapter.listener).onVideoClick((SelectableItem) data.element, position);
                return;
            }
            // Needs a PlaylistVideosAdapter whose playlistCallback is a VideoPlaylistActivity; plays the
            // held entry.
            case 2: {
                PlaylistVideosAdapter entriesAdapter = (PlaylistVideosAdapter) this.adapter;
                PlaylistEntry entry = (PlaylistEntry) data.element;
                VideoPlaylistActivity activity = (VideoPlaylistActivity) entriesAdapter.playlistCallback;
                // A missing title extra reaches String.valueOf as null and becomes the text
                // "null".
                String stringExtra = activity.getIntent().getStringExtra("title");
                String name = FileUtils.getNameWithoutExtension(new File(entry.path));
                int id = entry.id;
                String title = String.valueOf(stringExtra);
                PlaylistBackCallback callback = new PlaylistBackCallback(activity, 1);
                // The dialog is opened with the play action, the entry's id and path, and the
                // callback built above.
                AppHelper.showVideoDialog(id, activity, name, entry.path, "play", title, callback);
                return;
            }
            // Any other variant behaves exactly like variant 1.
            default: {
                VideoFilesAdapter videosAdapter = (VideoFilesAdapter) this.adapter;
                ((OnVideoClickListener) videosAdapter.listener).onVideoClick((SelectableItem) data.element, position);
                return;
            }
        }
    }
}
