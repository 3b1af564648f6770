/*
 * Shows the videos that MediaUtils.loadVideos returns, either as a linear list or as a two-column
 * grid, chosen by the boolean "sort" in the "mySort" preferences. setupViews runs on creation and
 * on every resume. It first shows a permission prompt based on the flags in PermissionResults. It
 * then either loads the list on the calling thread or calls sortVideos, which loads on a worker
 * thread through VideoListLoader and builds the grid on the UI thread. EmptyStateUpdater checks
 * the empty state one second after an adapter is set. Clicking a video looks up favorites from
 * Room before handing off to DelayedFavoriteAction.
 */
package app.dialog;

import app.coroutines.resume.MediaUtils;

import androidx.room.RoomDatabase;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.db.VideoDatabase;

import app.ui.binding.SortedVideoBinding;
import app.video.ui.OnVideoClickListener;
import app.video.ui.VideoFilesAdapter;
import app.clicklisteners.FavoriteRemovalObserver;
import androidx.room.Room;
import androidx.viewbinding.ViewBindings;
import tasks.DelayedFavoriteAction;
import android.os.Bundle;
import animation.PulseAnimator;
import com.ralledor.hd.video.db.VideoDao;
import model.SelectableItem;
import app.listeners.ItemMenuClickListener;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class SortedVideoFragment extends Fragment implements OnVideoClickListener {

    /**
     * Written by setupViews on the main thread and by VideoListLoader on a worker thread. The grid
     * step reads it after that load.
     */
    public ArrayList videoList;
    public SortedVideoBinding binding;


    /**
     * Grid adapter, set by VideoListLoader's UI step and checked by EmptyStateUpdater mode 1.
     */
    public VideoFilesAdapter adapter;

    /**
     * Linear adapter, set by setupViews and checked by EmptyStateUpdater mode 0.
     */
    public VideoFilesAdapter listAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View inflate = inflater.inflate(R.layout.fragment_sorted_video, container, false);
        // i tracks the ID being looked up, so the thrown message names the first absent view. For
        // example, it names btn_allow when the allow button is missing.
        int i = R.id.iv_empty;
        ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_empty);
        if (emptyImage != null) {
            i = R.id.rv_videos;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_videos);
            if (recyclerView != null) {
                i = R.id.btn_allow;
                AppCompatButton allowButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_allow);
                if (allowButton != null) {
                    i = R.id.tv_permission;
                    TextView permissionText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_permission);
                    if (permissionText != null) {
                        i = R.id.tv_empty;
                        TextView emptyText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_empty);
                        if (emptyText != null) {
                            binding = new SortedVideoBinding((RelativeLayout) inflate, emptyImage, recyclerView, allowButton, permissionText, emptyText);
                            // Needs the binding assigned on the previous line, because setupViews
                            // reads views through getBinding.
                            setupViews();

                            return (RelativeLayout) getBinding().root;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }


    /**
     * Required by the fragment framework to recreate the fragment.
     */
    public SortedVideoFragment() {

    }

    @Override
    public final void onResume() {
        // setupViews runs here as well as in onCreateView. Each call rebuilds the adapter, re-registers the
        // click listener and posts another delayed empty-state check.
        super.onResume();
        setupViews();
    }

    /**
     * Throws if called before onCreateView has assigned binding.
     */
    public final SortedVideoBinding getBinding() {
        SortedVideoBinding sortedVideoBinding = binding;
        if (sortedVideoBinding != null) {
            return sortedVideoBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setupViews() {

        // permanentlyDenied is checked first and takes precedence over denied. The permanent case
        // also hides the empty image and text, while the denied case only shows and pulses the
        // prompt. With neither flag set, the prompt keeps whatever visibility it already had.
        if (app.state.PermissionResults.permanentlyDenied) {
            ((ImageView) getBinding().emptyImage).setVisibility(View.GONE);
            TextView emptyText = (TextView) getBinding().emptyText;
            emptyText.setVisibility(View.GONE);
            TextView permissionText = (TextView) getBinding().permissionText;
            permissionText.setVisibility(View.VISIBLE);
            AppCompatButton allowButton = (AppCompatButton) this.getBinding().allowButton;
            allowButton.setVisibility(View.VISIBLE);
            AppCompatButton pulseButton = (AppCompatButton) this.getBinding().allowButton;
            Intrinsics.checkNotNullExpressionValue(pulseButton, "txtAllow");

            PulseAnimator pulseAnimator = new PulseAnimator(0);
            pulseAnimator.target = pulseButton;
            pulseAnimator.start();
        } else if (app.state.PermissionResults.denied) {
            AppCompatButton pulseButton = (AppCompatButton) this.getBinding().allowButton;
            Intrinsics.checkNotNullExpressionValue(pulseButton, "txtAllow");
            PulseAnimator pulseAnimator = new PulseAnimator(0);

            pulseAnimator.target = pulseButton;

            pulseAnimator.start();
            TextView permissionText = (TextView) getBinding().permissionText;
            permissionText.setVisibility(View.VISIBLE);

            AppCompatButton allowButton = (AppCompatButton) this.getBinding().allowButton;
            allowButton.setVisibility(View.VISIBLE);
        }

        // The preferences go into a Ref.ObjectRef so the same holder can be shared with the
        // allow-button listener below.
        Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
        FragmentActivity activity = requireActivity();
        dialogHolder.element = activity.getSharedPreferences("mySort", Context.MODE_PRIVATE);
        // The default is false, so with no stored value this takes the linear-list branch. Only a
        // stored true switches to the background grid load.
        if (((SharedPreferences) dialogHolder.element).getBoolean("sort", false)) {
            sortVideos();
        } else {
            try {
                videoList = new ArrayList<>();
                // loadVideos runs on the calling thread here, which is the main thread both in
                // onCreateView and in onResume.
                videoList = MediaUtils.loadVideos(requireActivity());
                FragmentActivity fragmentActivity = this.requireActivity();
                ArrayList list = videoList;
                // Throws if loadVideos returned null. The catch below then leaves listAdapter and
                // the RecyclerView's current adapter unchanged.
                Intrinsics.checkNotNull(list);

                VideoFilesAdapter newAdapter = new VideoFilesAdapter(fragmentActivity, list, this, 0);


                listAdapter = newAdapter;

                RecyclerView recyclerView = (RecyclerView) getBinding().recyclerList;
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());

                recyclerView.setLayoutManager(linearLayoutManager);
                RecyclerView recyclerView2 = (RecyclerView) getBinding().recyclerList;

                VideoFilesAdapter currentAdapter = listAdapter;

                recyclerView2.setAdapter(currentAdapter);
                Handler handler = new Handler(Looper.getMainLooper());
                // Mode 0 checks listAdapter after a fixed delay of one second on the main looper.
                handler.postDelayed(new EmptyStateUpdater(this, 0), 1000L);
            } catch (Exception e) {
                // Any failure in loading or binding is only printed, and the allow-button listener
                // below is still set.
                e.printStackTrace();
            }
        }


        AppCompatButton allowButton = (AppCompatButton) getBinding().allowButton;
        // Registered after either branch, so the button gets its listener even when loading
        // failed.
        allowButton.setOnClickListener(new ItemMenuClickListener(this, dialogHolder, 8));

    }

    /**
     * Called from setupViews and from EmptyStateUpdater's default mode. Each call loads on its own
     * single-thread executor and posts the grid step back to the UI thread.
     */
    public final void sortVideos() {
        try {
            Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
            // getActivity returns null instead of throwing when the fragment is detached, and the
            // check below relies on that.
            dialogHolder.element = getActivity();

            // The loader casts dialogHolder.element to Context and FragmentActivity, so the
            // background step starts only when getActivity() returned non-null and isAdded() is true.
            if (dialogHolder.element != null && isAdded()) {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new VideoListLoader(this, dialogHolder, 0));
                // The loader still runs to its end; the thread then stops.
                executor.shutdown();
            }
        } catch (Exception e) {
            // Only failures while starting the executor land here; errors inside the loader happen
            // on the worker thread.
            e.printStackTrace();
        }
    }

    /**
     * Looks up favorites for the clicked item. An observer fills mFavVidList, and
     * DelayedFavoriteAction receives the same holder, posted 50 ms after the observer is
     * answered; the lookup then ends and its database is closed.
     */
    @Override
    public final void onVideoClick(SelectableItem data, int position) {
        Intrinsics.checkNotNullParameter(data, "data");

        Ref.ObjectRef mFavVidList = new Ref.ObjectRef();

        Context applicationContext = requireActivity().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");

        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(applicationContext, VideoDatabase.class, "favorite_db");

        databaseBuilder.allowMainThreadQueries();

        VideoDatabase db = (VideoDatabase) databaseBuilder.build();
        Handler handler = new Handler(Looper.getMainLooper());
        FragmentActivity activity = requireActivity();
        LiveData favoritesData = ((VideoDao) db.playlistDao()).getAllVideos();
        // Observed with the activity as owner rather than the fragment, so the lookup can still
        // complete after the fragment's view is destroyed, as long as the activity is active.
        favoritesData.observe(activity, favorites -> {
            mFavVidList.element = favorites;
            favoritesData.removeObservers(activity);
            db.close();
            // Posted after the observer is removed and the database closed. DelayedFavoriteAction
            // then runs 50 ms later on the main looper, with mFavVidList already holding the list.
            handler.postDelayed(new DelayedFavoriteAction(this, data, mFavVidList, position), 50L);
        });
    }


}
