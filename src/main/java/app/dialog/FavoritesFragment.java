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

/**
 * Favorites screen with two ad slots and a list driven by the favorites LiveData from
 * "favorite_db".
 */
public final class FavoritesFragment extends Fragment implements PlaylistSelectListener {

    public static final int NONE = 0;
    public ArrayList videoList;
    public ListBinding binding;

    public VideoFilesAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View inflate = inflater.inflate(R.layout.fragment_favorites, container, false);
        // Thirteen views are required, and four of them are never passed to ListBinding. Removing
        // any of the thirteen from the layout makes inflation throw with that view's resource
        // name.
        int i = R.id.banner_area_top;

        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.banner_area_top);
        if (linearLayout != null) {
            i = R.id.banner_area_bottom;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.banner_area_bottom);

            if (linearLayout2 != null) {
                i = R.id.banner_layout_top;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.banner_layout_top);

                if (relativeLayout != null) {
                    i = R.id.banner_layout_bottom;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.banner_layout_bottom);

                    if (relativeLayout2 != null) {
                        i = R.id.native_ad_top;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.native_ad_top);

                        if (frameLayout != null) {
                            i = R.id.native_ad_bottom;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.native_ad_bottom);

                            if (frameLayout2 != null) {
                                i = R.id.iv_empty;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_empty);

                                if (imageView != null) {
                                    i = R.id.rv_videos;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_videos);

                                    if (recyclerView != null) {
                                        i = R.id.ad_placeholder_top;
                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ad_placeholder_top);

                                        if (relativeLayout3 != null) {
                                            i = R.id.ad_placeholder_bottom;
                                            RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.ad_placeholder_bottom);

                                            if (relativeLayout4 != null) {
                                                i = R.id.tv_ad_loading_top;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_ad_loading_top);

                                                if (textView != null) {
                                                    i = R.id.tv_ad_loading_bottom;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_ad_loading_bottom);

                                                    if (textView2 != null) {
                                                        i = R.id.tv_empty;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_empty);

                                                        if (textView3 != null) {
                                                            // The ad loading and loadFavorites below read views
                                                            // through getBinding, so binding has to be set
                                                            // first.
                                                            binding = new ListBinding((RelativeLayout) inflate, linearLayout, linearLayout2, relativeLayout, relativeLayout2, frameLayout, frameLayout2, imageView, recyclerView, textView3);
                                                            AppCompatActivity baseActivity = (AppCompatActivity) requireActivity();
                                                            RelativeLayout bannerLayout = getBinding().bannerLayout;
                                                            Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout");
                                                            LinearLayout bannerArea = getBinding().bannerArea;
                                                            Intrinsics.checkNotNullExpressionValue(bannerArea, "bannerArea");
                                                            FrameLayout nativeAd = getBinding().nativeAd;
                                                            Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
                                                            // checkNotNull throws when the placement id is null.
                                                            // That aborts view creation before the second ad
                                                            // slot and before the favorites list loads.
                                                            String AppBanner = AppClass.adPlacementId;
                                                            Intrinsics.checkNotNull(AppBanner);
                                                            AdHelper.loadAdForPlacement(baseActivity, bannerLayout, bannerArea, nativeAd, AppBanner);
                                                            AppCompatActivity baseActivity2 = (AppCompatActivity) requireActivity();
                                                            RelativeLayout bannerLayout2 = getBinding().bannerLayout2;
                                                            Intrinsics.checkNotNullExpressionValue(bannerLayout2, "bannerLayout2");
                                                            LinearLayout bannerArea2 = getBinding().bannerArea2;
                                                            Intrinsics.checkNotNullExpressionValue(bannerArea2, "bannerArea2");
                                                            FrameLayout nativeAd2 = getBinding().nativeAd2;
                                                            Intrinsics.checkNotNullExpressionValue(nativeAd2, "nativeAd2");

                                                            // The second slot uses the bottom, right and
                                                            // second-frame views with its own placement id; keep
                                                            // the two triples paired.
                                                            String AppNative = AppClass.adPlacementId2;
                                                            Intrinsics.checkNotNull(AppNative);
                                                            AdHelper.loadAdForPlacement(baseActivity2, bannerLayout2, bannerArea2, nativeAd2, AppNative);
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
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    public final ListBinding getBinding() {
        ListBinding mediaListActivity = binding;
        if (mediaListActivity != null) {
            return mediaListActivity;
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

        if (!isAdded()) {
            return;
        }

        Context applicationContext = requireActivity().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");

        // Same database name as in SortedVideoFragment, so both screens read the same favorites.
        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(applicationContext, VideoDatabase.class, "favorite_db");

        VideoDatabase videoDatabase = (VideoDatabase) databaseBuilder.build();

        LiveData data = ((com.ralledor.hd.video.db.VideoDao) videoDatabase.playlistDao()).getAllVideos();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

        // The observer is bound to the view's lifecycle owner. When it is null, this throws
        // instead of registering, and the message lists when that happens.
        if (lifecycleOwner == null) {
            throw new IllegalStateException("Can\'t access the Fragment View\'s LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // LiveData drops a lifecycle-bound observer when its owner is destroyed, so each view
        // instance gets its own registration.
        data.observe(lifecycleOwner, new CallbackDispatcher(this, 8));
        // After the list above is built from the first answer, the lookup ends and its database is closed.
        data.observe(lifecycleOwner, list -> { data.removeObservers(lifecycleOwner); videoDatabase.close(); });

        Log.d("sdjshd", String.valueOf(videoList));
    }

    /**
     * Opens the video dialog for a favorite. The title is the file name taken from data.path,
     * passed together with the count, the path, the literal "fav" and an empty string.
     */
    @Override
    public final void onPlaylistSelected(PlaylistEntry data) {
        Intrinsics.checkNotNullParameter(data, "data");
        FragmentActivity requireActivity = requireActivity();
        File file = new File(data.path);
        String path = data.path;
        VideoActionTask videoActionTask = new VideoActionTask(data, this, 10);
        AppHelper.showVideoDialog(data.id, requireActivity, FilesKt.getNameWithoutExtension(file), path, "fav", "", videoActionTask);
    }
}
