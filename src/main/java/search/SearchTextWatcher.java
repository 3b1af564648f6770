/*
 * Rebuilds the search fragment's visible list from its full list on each text change.
 * onTextChanged finds the fragment tagged "search", refills videos with the entries of allVideos
 * whose names match, and tells the adapter to redraw. The other two TextWatcher callbacks do
 * nothing.
 */
package search;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import com.ralledor.hd.video.activities.MainActivity;

import app.dialog.VideoListFragment;
import kotlin.io.FilesKt;
import model.SelectableItem;

import java.io.File;
import java.util.Locale;

/**
 * Filters the search results as the user types: the "search" fragment's list keeps the videos
 * whose name contains the text, ignoring case. kind is the caller's tag (2 for MainActivity).
 */
public final class SearchTextWatcher implements TextWatcher {
    public final MainActivity activity;
    public final int kind;

    public SearchTextWatcher(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag("search");
        // Until the search fragment is added and its lists and adapter are set, typing is ignored.
        if (!(fragment instanceof VideoListFragment)) {
            return;
        }
        VideoListFragment search = (VideoListFragment) fragment;
        if (search.allVideos == null || search.videos == null || search.adapter == null) {
            return;
        }
        // Locale.ROOT on both sides keeps case folding independent of the device language; an
        // empty query matches every name, so clearing the box brings back the full list.
        String query = text.toString().toLowerCase(Locale.ROOT);
        search.videos.clear();
        for (Object item : search.allVideos) {
            // Only the bare file name is tested: "/x/Clip.mp4" is matched as "clip", so folder
            // names and the extension are not searched.
            String name = FilesKt.getNameWithoutExtension(new File(((SelectableItem) item).path));
            if (name.toLowerCase(Locale.ROOT).contains(query)) {
                search.videos.add(item);
            }
        }
        // Any number of rows may have changed, so the adapter redraws them all.
        search.adapter.notifyDataSetChanged();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
