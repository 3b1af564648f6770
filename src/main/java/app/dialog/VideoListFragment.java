/*
 * Lists the videos returned by MediaUtils.getVideos in a RecyclerView and loads two ad placements.
 * onCreateView resolves twelve required child views into a VideoListBinding, loads both ads and
 * then calls setupRecyclerView, which onResume calls again, so each resume rebuilds the list from
 * a new getVideos result. The adapter receives this fragment as its OnVideoClickListener, and
 * onVideoClick opens AppHelper's video dialog with a VideoActionTask bound to the tapped item.
 */
package app.dialog;

import app.coroutines.resume.MediaUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.ads.AppClass;


import app.video.ui.VideoFilesAdapter;
import app.video.ui.OnVideoClickListener;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdHelper;


import app.video.actions.VideoActionTask;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import app.session.AppHelper;

import files.FileUtils;

import java.io.File;
import java.util.ArrayList;

import binding.VideoListBinding;
import model.SelectableItem;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

public final class VideoListFragment extends Fragment implements OnVideoClickListener {
    /**
     * Assigned in onCreateView only after all twelve lookups succeed; getBinding throws before
     * that.
     */
    public VideoListBinding binding;
    /**
     * The list handed to the adapter: a separate ArrayList with the same items as allVideos, so
     * adding or removing entries in one leaves the other's membership unchanged.
     */
    public ArrayList videos;
    /**
     * The full result of the last MediaUtils.getVideos call.
     */
    public ArrayList allVideos;
    /**
     * Replaced by a new adapter on every setupRecyclerView call.
     */
    public VideoFilesAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_video_list, viewGroup, false);
        // i tracks the id being looked up so the final exception names the first missing view; for
        // example a layout without rv_search fails naming R.id.rv_search.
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
                                i = R.id.rv_search;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_search);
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
                                                        // The root is cast to RelativeLayout, so the
                                                        // layout's top element must be one.
                                                        this.binding = new VideoListBinding((RelativeLayout) inflate, bannerAreaTop, bannerAreaBottom, bannerLayoutTop, bannerLayoutBottom, nativeAdTop, nativeAdBottom, recyclerView, adPlaceholderTop, adPlaceholderBottom, adLoadingTop, adLoadingBottom, emptyText);
                                                        // Unlike MainFragment, ad setup here has no
                                                        // try/catch: a host that is not an AppCompatActivity
                                                        // or a null ad unit makes onCreateView itself throw.
                                                        AppCompatActivity activity = (AppCompatActivity) requireActivity();
                                                        RelativeLayout bannerLayout = (RelativeLayout) getBinding().bannerLayout;
                                                        Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout");
                                                        LinearLayout bannerArea = (LinearLayout) getBinding().bannerArea;
                                                        Intrinsics.checkNotNullExpressionValue(bannerArea, "bannerArea");
                                                        FrameLayout nativeAd = (FrameLayout) getBinding().nativeAd;
                                                        Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
                                                        String adUnit = AppClass.videoListAdUnit;
                                                        Intrinsics.checkNotNull(adUnit);
                                                        AdHelper.loadAdForPlacement(activity, bannerLayout, bannerArea, nativeAd, adUnit);
                                                        AppCompatActivity activity2 = (AppCompatActivity) requireActivity();
                                                        RelativeLayout bannerLayout2 = (RelativeLayout) getBinding().bannerLayout2;
                                                        Intrinsics.checkNotNullExpressionValue(bannerLayout2, "bannerLayout2");
                                                        LinearLayout bannerArea2 = (LinearLayout) getBinding().bannerArea2;
                                                        Intrinsics.checkNotNullExpressionValue(bannerArea2, "bannerArea2");
                                                        FrameLayout nativeAd2 = (FrameLayout) getBinding().nativeAd2;
                                                        Intrinsics.checkNotNullExpressionValue(nativeAd2, "nativeAd2");
                                                        String adUnit2 = AppClass.videoListAdUnit2;
                                                        Intrinsics.checkNotNull(adUnit2);
                                                        AdHelper.loadAdForPlacement(activity2, bannerLayout2, bannerArea2, nativeAd2, adUnit2);
                                                        // The list is built now and again in onResume, so
                                                        // the first display calls getVideos twice.
                                                        setupRecyclerView();
                                                        return (RelativeLayout) getBinding().root;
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
        // Reached only when a lookup returned null; the message carries the resource name of the
        // id in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilds the list and adapter on every resume.
        setupRecyclerView();
    }

    public final VideoListBinding getBinding() {
        VideoListBinding videoListBinding = this.binding;
        if (videoListBinding != null) {
            return videoListBinding;
        }
        // Throws Kotlin's uninitialized-property exception when the view was never created; throw
        // null is unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setupRecyclerView() {
        // Any exception in the rebuild is printed and swallowed, so the screen keeps whatever
        // adapter it had.
        try {
            // If getVideos returns null, the copy below throws, allVideos is left null and the
            // previous adapter, if any, stays in place.
            this.allVideos = MediaUtils.getVideos(requireActivity());
            this.videos = new ArrayList(this.allVideos);
            FragmentActivity activity = requireActivity();
            ArrayList videoList = this.videos;
            Intrinsics.checkNotNull(videoList);
            // A new adapter and layout manager replace the old ones on every call; the adapter
            // gets this fragment as its click listener and the code 0.
            this.adapter = new VideoFilesAdapter(activity, videoList, this, 0);
            ((RecyclerView) getBinding().recyclerView).setLayoutManager(new LinearLayoutManager(requireActivity()));
            ((RecyclerView) getBinding().recyclerView).setAdapter(this.adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onVideoClick(SelectableItem selectableItem, int position) {
        // checkNotNullParameter throws when the tapped item is null.
        Intrinsics.checkNotNullParameter(selectableItem, "data");
        // The dialog receives the file name without its last extension and the position as text,
        // e.g. "/storage/Movies/trip.mp4" at position 3 gives "trip" and "3"; VideoActionTask gets
        // the item, this fragment and code 11.
        AppHelper.showVideoDialog(0, requireActivity(), FilesKt.getNameWithoutExtension(new File(selectableItem.path)), selectableItem.path, "", String.valueOf(position), new VideoActionTask(selectableItem, this, 11));
    }
}
