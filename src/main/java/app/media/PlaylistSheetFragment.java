/*
 * Shows a bottom sheet listing playlists read from a Room database. Building the view starts the
 * load, which opens a database, observes the playlist query under the view's lifecycle and hands
 * the results to a dispatcher tied to this sheet. A second observer removes both observers after
 * the first answer and closes the database. Load failures are only logged.
 */
package app.media;

import androidx.room.Room;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CallbackDispatcher;
import app.data.PlaylistDao;
import app.listeners.PlaylistListener;
import app.video.ui.PlaylistAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.db.VideoDatabase;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistSheetFragment extends BottomSheetDialogFragment implements PlaylistListener {

    public static final int DEFAULT_VALUE;
    public static final int defaultFlag = 0;

    public RecyclerView recyclerView;
    public PlaylistAdapter adapter;
    public ArrayList videoList;
    public TextView emptyView;
    /**
     * Set by the caller before the sheet is shown; nothing in this class reads it.
     */
    public String filePath;

    static {
        DEFAULT_VALUE = 0;
    }

    // Inflates the fragment's view and initializes the UI elements
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_playlist, container, false);
        View createView = rootView.findViewById(R.id.create_playlist);
        LinearLayout createButton = (LinearLayout) createView;
        recyclerView = rootView.findViewById(R.id.rv_playlists);
        emptyView = rootView.findViewById(R.id.tv_empty);

        // Called after recyclerView and emptyView are found, so results delivered later can reach
        // them.
        loadPlaylistVideos();
        createButton.setOnClickListener(new listeners.ScreenClickListener(this, 14));
        return rootView;
    }

    // Loads playlists from the database and shows its first answer while the view exists
    public final void loadPlaylistVideos() {
        try {
            // Reset on each load; if a step below fails, the list stays empty.
            videoList = new ArrayList();
            Context applicationContext = this.requireContext().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // Each call builds a new database instance, which the closing observer below shuts
            // after the first answer.
            VideoDatabase database = (VideoDatabase) Room.databaseBuilder(applicationContext, VideoDatabase.class, "playlist_db").build();
            PlaylistDao playlistDao = database.playlistDao();
            Log.d("jshdjhsd", "2");
            LiveData videos = playlistDao.getAllVideos();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            if (viewLifecycleOwner == null) {
                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
            }

            // Registered before the closing observer, and LiveData notifies observers in the order
            // they were added, so the list observer receives the first answer before the observers
            // are removed.
            videos.observe(viewLifecycleOwner, new CallbackDispatcher(this, 10));
            // Once the list above is built from the first answer, the lookup ends and its database
            // is closed.
            videos.observe(viewLifecycleOwner, list -> { videos.removeObservers(viewLifecycleOwner); database.close(); });

        } catch (Exception e) {
            // A failure, such as requireContext() throwing when the fragment is not attached, is
            // only logged, and the sheet then shows no list.
            Log.d("jshdjhsd", String.valueOf(e.getMessage()));
            e.printStackTrace();
        }
    }

    // Dismisses the sheet
    @Override
    public final void onDismiss() {
        Dialog dialog = getDialog();
        // getBehavior() builds the behavior first when it is still null, so isHideable() cannot throw.
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;

            boolean willNotCancelOnDismiss = bottomSheetDialog.getBehavior().isHideable();
        }

        // The sheet closes whatever type the dialog is.
        this.dismiss();
    }
}
