package app.media;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Z_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CallbackDispatcher;
import app.dao.PlaylistDao;
import app.listeners.PlaylistListener;
import app.video.ui.PlaylistAdapter;
import com.ralledor.hd.video.db.VideoDatabase;

import java.util.ArrayList;

/**
 * Bottom sheet that lists playlists from the database. The caller sets filePath before the sheet
 * is shown.
 */
public final class PlaylistSheetFragment extends B4.h_2 implements PlaylistListener {

    public static final int DEFAULT_VALUE;

    public RecyclerView recyclerView;
    public PlaylistAdapter adapter;
    public ArrayList videoList;
    public TextView emptyView;
    public String filePath;

    static {
        DEFAULT_VALUE = 0;
    }

    // Inflates the fragment's view and initializes the UI elements
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        d5.b_2.m(inflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned view itself.
        View rootView = inflater.inflate(2131558612, container, false);
        View button = rootView.findViewById(2131362097);
        LinearLayout linearLayout = (LinearLayout) button;
        recyclerView = (RecyclerView) rootView.findViewById(2131362575);
        emptyView = (TextView) rootView.findViewById(2131362768);

        // Called after the views are looked up, while the view lifecycle owner exists.
        loadPlaylistVideos();
        linearLayout.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 14));
        return rootView;
    }

    // Loads playlists from the database and observes them while the view exists
    public final void loadPlaylistVideos() {
        try {
            // The list is replaced on every load rather than appended to.
            videoList = new ArrayList();
            Context applicationContext = this.Q().getApplicationContext();
            d5.b_2.l(applicationContext, "getApplicationContext(...)");
            PlaylistDao playlistDao = ((VideoDatabase) com.bumptech.glide.d_2.i(applicationContext, VideoDatabase.class, "playlist_db").b()).playlistDao();
            Log.d("jshdjhsd", "2");
            z_2 videos = ((android.support.v4.media.d_2) playlistDao).c();
            Z_2 viewLifecycleOwner = Q;
            // This throws before the view exists or after it is destroyed. The catch below only
            // logs it, so no observer is registered in that case.
            if (viewLifecycleOwner == null) {
                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
            }

            videos.d(viewLifecycleOwner, new CallbackDispatcher(this, 10));

        } catch (Exception e) {
            Log.d("jshdjhsd", String.valueOf(e.getMessage()));
            e.printStackTrace();
        }
    }

    // Dismisses the sheet
    @Override
    public final void onDismiss() {
        Dialog dialog = g0;
        // When h is still null, e() runs first; otherwise reading h.I would throw.
        if (dialog instanceof B4.g_2) {
            B4.g_2 bottomSheetDialog = (B4.g_2) dialog;
            if (bottomSheetDialog.h == null) {
                bottomSheetDialog.e();
            }

            boolean willNotCancelOnDismiss = bottomSheetDialog.h.I;
        }

        this.Y(false, false);
    }
}
