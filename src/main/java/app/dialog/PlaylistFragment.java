/*
 * Builds the playlist screen from a view binding, then loads data on creation and again on every
 * resume. Each load hides the empty-state text and observes the LiveData from getAllVideos against
 * the view lifecycle owner. onCreateView must assign binding first, because loadPlaylists and the
 * click wiring both go through getBinding, which throws while binding is null. Every load opens
 * its own Room database. Clicks on the action layout go to a ScreenClickListener built with this
 * fragment and the code 12.
 */
package app.dialog;

import androidx.room.Room;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import listeners.ScreenClickListener;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.db.VideoDatabase;

import app.video.ui.PlaylistAdapter;
import app.data.PlaylistDao;
import layoutbinding.PlaylistBinding;
import app.listeners.PlaylistListener;
import app.observers.RemoteConfigAndPlaylistObserver;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistFragment extends Fragment implements PlaylistListener {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_POSITION = DEFAULT_VALUE;
    /**
     * Replaced by a new empty raw list on each load that gets past the context checks, before the
     * observers are registered.
     */
    public ArrayList playlistItems;
    public PlaylistBinding binding;
    public PlaylistAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; the container is passed only so the layout root's parameters can be
        // resolved.
        View inflate = layoutInflater.inflate(R.layout.fragment_playlist, viewGroup, false);
        // i holds the ID being looked up, so the exception at the end names the first required
        // view that is absent; a layout without tv_empty, for example, fails with that entry's
        // full resource name.
        int i = R.id.create_playlist;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.create_playlist);
        if (linearLayout != null) {
            i = R.id.rv_playlists;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_playlists);
            if (recyclerView != null) {
                i = R.id.tv_empty;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_empty);
                if (textView != null) {
                    // binding is set before loadPlaylists runs because loadPlaylists reads
                    // noDataText through getBinding; called earlier, getBinding would throw, the
                    // outer catch there would swallow it, and nothing would load.
                    this.binding = new PlaylistBinding((LinearLayout) inflate, linearLayout, recyclerView, textView);
                    loadPlaylists();
                    ((LinearLayout) getBinding().actionLayout).setOnClickListener(new ScreenClickListener(this, 12));
                    return (LinearLayout) getBinding().root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns the binding set in onCreateView, or throws Kotlin's
     * UninitializedPropertyAccessException before then; throw null is never reached and only gives
     * the compiler a terminating statement.
     */
    public final PlaylistBinding getBinding() {
        PlaylistBinding playlistBinding = this.binding;
        if (playlistBinding != null) {
            return playlistBinding;
        }
        Intrinsics.throwUninitializedProperty("binding");
        throw null;
    }

    /**
     * Hides the empty-state text first. It then returns without observing when there is no
     * context, when it is not added or when it is detached. Every exception is caught and only logged or
     * dropped, including the missing view lifecycle owner below.
     */
    public final void loadPlaylists() {
        try {
            ((TextView) getBinding().noDataText).setVisibility(View.GONE);
            Log.d("jshdjhsd", "inter");
            Context context = getContext();
            if (context == null || !isAdded() || isDetached()) {
                Log.d("jshdjhsd", "activity is null");
                return;
            }
            try {
                this.playlistItems = new ArrayList();
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // Every call builds a separate database instance, which stays open until the
                // second observer's first answer.
                VideoDatabase videoDatabase = (VideoDatabase) Room.databaseBuilder(applicationContext, VideoDatabase.class, "playlist_db").build();
                PlaylistDao playlistDao = videoDatabase.playlistDao();
                Log.d("jshdjhsd", "2");
                // getAllVideos is reached by casting the DAO to VideoDao; a DAO of any other type
                // makes the cast throw ClassCastException, which the inner catch logs.
                LiveData allVideos = ((com.ralledor.hd.video.db.VideoDao) playlistDao).getAllVideos();
                LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                if (lifecycleOwner == null) {
                    throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
                }
                // Each call registers a fresh observer instance. All of them are removed when the
                // view lifecycle owner is destroyed at the latest, and at the first answer by the
                // second observer below, which also closes the database.
                allVideos.observe(lifecycleOwner, new RemoteConfigAndPlaylistObserver(this, context, 23));
                allVideos.observe(lifecycleOwner, list -> { allVideos.removeObservers(lifecycleOwner); videoDatabase.close(); });
                Log.d("sdjshd", String.valueOf(this.playlistItems));
            } catch (Exception e) {
                Log.d("jshdjhsd", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onResume() {
        // The superclass call sets Fragment's mCalled. The fragment framework checks this
        // flag after the callback and throws if it is false.
        super.onResume();
        // On first display onCreateView has already called loadPlaylists, so this call builds a
        // second database and registers a second pair of observers.
        loadPlaylists();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Only null-checks the view: checkNotNullParameter throws for a null view, and nothing
        // else happens here.
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
