/*
 * Shows the user's favorite videos. Creating the view binds every required child view, starts
 * loading two ad placements, and then reads the favorites from the favorite_db Room database
 * through LiveData. loadFavorites must run after binding is set, because its observers are tied to
 * the view lifecycle owner. Picking an entry through PlaylistSelectListener opens the shared video
 * dialog for its path, tagged "fav", with a VideoActionTask attached.
 */
package app.dialog;

import androidx.room.Room;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.ads.AppClass;
import com.ralledor.hd.video.db.VideoDatabase;

import app.ads.AdHelper;
import app.callbacks.CallbackDispatcher;
import app.session.AppHelper;
import app.ui.binding.ListBinding;
import app.video.actions.VideoActionTask;
import app.video.ui.VideoFilesAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.RoomDatabase;
import androidx.viewbinding.ViewBindings;
import app.data.PlaylistEntry;
import app.models.PlaylistSelectListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.FilesKt;

import java.io.File;
import java.util.ArrayList;

public final class FavoritesFragment extends Fragment implements PlaylistSelectListener {

    /**
     * Replaced by a fresh empty list at the start of every loadFavorites call, before the isAdded
     * check.
     */
    public ArrayList videoList;
    /**
     * Assigned in onCreateView and read through getBinding, which throws while it is still null.
     */
    public ListBinding binding;

    public VideoFilesAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View inflate = inflater.inflate(R.layout.fragment_favorites, container, false);
        // i always holds the ID of the view being looked up, so a failed lookup names that view in
        // the exception. For example, if rv_videos is missing, i is R.id.rv_videos and the message
        // ends with its resource name.
        int i = R.id.banner_area_top;

        LinearLayout bannerAreaTop = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.banner_area_top);
        if (bannerAreaTop != null) {
            i = R.id.banner_area_bottom;
            LinearLayout bannerAreaBottom = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.banner_area_bottom);

            if (bannerAreaBottom != null) {
                i = R.id.banner_layout_top;
                RelativeLayout bannerLayoutTop = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.banner_layout_top);

                if (bannerLayoutTop != null) {
                    i = R.id.banner_layout_bottom;
                    RelativeLayout bannerLayoutBottom = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.banner_layout_bottom);

                    if (bannerLayoutBottom != null) {
                        i = R.id.native_ad_top;
                        FrameLayout nativeAdTop = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.native_ad_top);

                        if (nativeAdTop != null) {
                            i = R.id.native_ad_bottom;
                            FrameLayout nativeAdBottom = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.native_ad_bottom);

                            if (nativeAdBottom != null) {
                                i = R.id.iv_empty;
                                ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_empty);

                                if (emptyImage != null) {
                                    i = R.id.rv_videos;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_videos);

                                    if (recyclerView != null) {
                                        i = R.id.ad_placeholder_top;
                                        RelativeLayout adPlaceholderTop = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ad_placeholder_top);

                                        if (adPlaceholderTop != null) {
                                            i = R.id.ad_placeholder_bottom;
                                            RelativeLayout adPlaceholderBottom = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ad_placeholder_bottom);

                                            if (adPlaceholderBottom != null) {
                                                i = R.id.tv_ad_loading_top;
                                                TextView adLoadingTop = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_ad_loading_top);

                                                if (adLoadingTop != null) {
                                                    i = R.id.tv_ad_loading_bottom;
                                                    TextView adLoadingBottom = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_ad_loading_bottom);

                                                    if (adLoadingBottom != null) {
                                                        i = R.id.tv_empty;
                                                        TextView emptyText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_empty);

                                                        if (emptyText != null) {
                                                            // Reached only when every lookup succeeds. The two
                                                            // ad placeholders and two loading texts must exist
                                                            // but are not kept in the binding. binding must be
                                                            // set before the getBinding calls that follow.
                                                            binding = new ListBinding((RelativeLayout) inflate, bannerAreaTop, bannerAreaBottom, bannerLayoutTop, bannerLayoutBottom, nativeAdTop, nativeAdBottom, emptyImage, recyclerView, emptyText);
                                                            // requireActivity throws if the fragment is not
                                                            // attached, and the cast requires the host to be an
                                                            // AppCompatActivity.
                                                            AppCompatActivity baseActivity = (AppCompatActivity) requireActivity();
                                                            RelativeLayout bannerLayout = getBinding().bannerLayout;
                                                            Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout");
                                                            LinearLayout bannerArea = getBinding().bannerArea;
                                                            Intrinsics.checkNotNullExpressionValue(bannerArea, "bannerArea");
                                                            FrameLayout nativeAd = getBinding().nativeAd;
                                                            Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
                                                            // Placement IDs are read from static fields on
                                                            // AppClass at view creation. checkNotNull throws a
                                                            // NullPointerException if one is still unset, before
                                                            // that placement is requested.
                                                            String adUnit = AppClass.adPlacementId;
                                                            Intrinsics.checkNotNull(adUnit);
                                                            AdHelper.loadAdForPlacement(baseActivity, bannerLayout, bannerArea, nativeAd, adUnit);
                                                            AppCompatActivity baseActivity2 = (AppCompatActivity) requireActivity();
                                                            RelativeLayout bannerLayout2 = getBinding().bannerLayout2;
                                                            Intrinsics.checkNotNullExpressionValue(bannerLayout2, "bannerLayout2");
                                                            LinearLayout bannerArea2 = getBinding().bannerArea2;
                                                            Intrinsics.checkNotNullExpressionValue(bannerArea2, "bannerArea2");
                                                            FrameLayout nativeAd2 = getBinding().nativeAd2;
                                                            Intrinsics.checkNotNullExpressionValue(nativeAd2, "nativeAd2");

                                                            String adUnit2 = AppClass.adPlacementId2;
                                                            Intrinsics.checkNotNull(adUnit2);
                                                            // The second placement uses adPlacementId2 and the
                                                            // second set of banner and native containers.
                                                            AdHelper.loadAdForPlacement(baseActivity2, bannerLayout2, bannerArea2, nativeAd2, adUnit2);
                                                            // Runs after binding is assigned. Inside
                                                            // onCreateView the view lifecycle owner that
                                                            // loadFavorites observes with is already available.
                                                            loadFavorites();

                                                            return getBinding().root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the ID left in i into its resource name for the error. This path runs only when
        // one of the lookups above returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Returns binding or throws an UninitializedPropertyAccessException naming it. The throw null
     * after that call is never reached and only satisfies the compiler's return check.
     */
    public final ListBinding getBinding() {
        ListBinding listBinding = binding;
        if (listBinding != null) {
            return listBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * videoList is reset to a new empty list on every call, so it stays empty whenever isAdded() is
     * false.
     */
    public final void loadFavorites() {
        videoList = new ArrayList<>();

        // Skipped when detached, because requireActivity and the view lifecycle owner below would
        // throw.
        if (!isAdded()) {
            return;
        }

        Context applicationContext = requireActivity().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");

        // Each call builds a new Room instance on the favorite_db file. The second observer below
        // closes that instance once it receives a value.
        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(applicationContext, VideoDatabase.class, "favorite_db");

        VideoDatabase videoDatabase = (VideoDatabase) databaseBuilder.build();

        // Room runs the LiveData query off the main thread and delivers results to observers on
        // the main thread.
        LiveData data = ((com.ralledor.hd.video.db.VideoDao) videoDatabase.playlistDao()).getAllVideos();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

        // The observer is bound to the view's lifecycle owner. When it is null, this throws
        // instead of registering, and the message lists when that happens.
        if (lifecycleOwner == null) {
            throw new IllegalStateException("Can\'t access the Fragment View\'s LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // This observer is added before the removing one. LiveData notifies observers in the order
        // they were added, so this one receives the first value before both are removed.
        data.observe(lifecycleOwner, new CallbackDispatcher(this, 8));
        // After the list above is built from the first answer, the lookup ends and its database is closed.
        data.observe(lifecycleOwner, list -> { data.removeObservers(lifecycleOwner); videoDatabase.close(); });

        // Logs videoList as it stands right after registration, which may be before any observer
        // has received data.
        Log.d("sdjshd", String.valueOf(videoList));
    }

    @Override
    public final void onPlaylistSelected(PlaylistEntry data) {
        // Throws a NullPointerException for a null entry.
        Intrinsics.checkNotNullParameter(data, "data");
        FragmentActivity activity = requireActivity();
        // The File is used only for its name. For example, for /videos/clip.mp4,
        // getNameWithoutExtension gives clip, which is passed to the dialog together with the full
        // path.
        File file = new File(data.path);
        String path = data.path;
        // Built with the entry and this fragment, and handed to showVideoDialog as the action for
        // this entry.
        VideoActionTask videoActionTask = new VideoActionTask(data, this, 10);
        AppHelper.showVideoDialog(data.id, activity, FilesKt.getNameWithoutExtension(file), path, "fav", "", videoActionTask);
    }
}
