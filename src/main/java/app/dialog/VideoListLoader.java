/*
 * Loads videos for the SortedVideoFragment grid in two steps. On a worker thread, mode 0 replaces
 * the fragment's videoList with the result of loadVideos and posts a mode 1 copy of itself to the
 * activity's UI thread. Mode 1 builds a two-column grid adapter from that list and attaches it to
 * the fragment's RecyclerView. When a storage or video permission is granted, it also schedules
 * EmptyStateUpdater mode 1 one second later.
 */
package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.resume.MediaUtils;
import app.video.ui.VideoFilesAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Ref;

/**
 * Runs in one of two modes. Mode 0 is the background step that sortVideos submits; any other mode
 * is the UI step it posts back. activity.element must be a FragmentActivity, because both steps cast
 * it.
 */
public final class VideoListLoader implements Runnable {

    public final int mode;
    public final SortedVideoFragment owner;

    public VideoListLoader(SortedVideoFragment fragment, Ref.ObjectRef activityHolder, int mode) {
        this.mode = mode;
        this.owner = fragment;
        this.activity = activityHolder;
    }

    /**
     * The same holder is passed into the mode 1 instance, so both steps use the same activity.
     */
    public final Ref.ObjectRef activity;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                SortedVideoFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Ref.ObjectRef activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // videoList is reset first and then replaced, so the grid step reads whatever this
                // assignment leaves, including null.
                fragment.videoList = new ArrayList();
                fragment.videoList = MediaUtils.loadVideos((Context) activity.element);
                ((FragmentActivity) activity.element).runOnUiThread(new VideoListLoader(fragment, (Ref.ObjectRef) activity, 1));
                return;
            }
            default: {
                SortedVideoFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Ref.ObjectRef activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                ArrayList list = fragment.videoList;
                // If the load returned null, this step ends with no adapter change and no
                // empty-state check.
                if (list != null) {
                    Context context = (Context) activity.element;
                    fragment.adapter = new VideoFilesAdapter(context, list, fragment, 1);
                    RecyclerView recyclerView = (RecyclerView) fragment.getBinding().recyclerList;
                    // Two columns; the context is the activity from the shared holder.
                    recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                    ((RecyclerView) fragment.getBinding().recyclerList).setAdapter(fragment.adapter);
                    VideoFilesAdapter gridAdapter = fragment.adapter;
                    if (gridAdapter != null) {
                        gridAdapter.notifyDataSetChanged();
                    }
                    // Re-check the empty state only when any media permission is granted
                    if (ContextCompat.checkSelfPermission((Context) activity.element, "android.permission.READ_EXTERNAL_STORAGE") == 0
                            || ContextCompat.checkSelfPermission((Context) activity.element, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                            || ContextCompat.checkSelfPermission((Context) activity.element, "android.permission.READ_MEDIA_VIDEO") == 0) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        // Mode 1 reads fragment.adapter, the grid adapter set just above.
                        handler.postDelayed(new EmptyStateUpdater(fragment, 1), 1000L);
                    }
                }
                return;
            }
        }
    }
}
