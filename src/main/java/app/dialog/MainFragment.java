/*
 * Builds the main screen in three stages: onCreateView resolves every required child view into a
 * LoadingBinding, setupViews fills in ads, the first tab and the listeners, and loadVideos starts
 * observing the video list. Code in this file reaches views through getBinding, which only works
 * once onCreateView has assigned the binding. The listeners created here (TabClickListener,
 * ItemMenuClickListener, CallbackDispatcher) each receive this fragment itself. loadVideos runs
 * from setupViews and again on every onResume, so on first display it runs twice.
 */
package app.dialog;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import effects.PressScaleTouchListener;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.ads.AppClass;
import com.ralledor.hd.video.db.VideoDatabase;

import java.util.ArrayList;

import app.ui.binding.LoadingBinding;

import app.video.ui.MediaListAdapter;


import app.callbacks.CallbackDispatcher;

import androidx.fragment.app.Fragment;

import androidx.room.Room;

import com.ralledor.hd.video.db.VideoDao;

import app.ads.AdHelper;

import app.listeners.ItemMenuClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

/**
 * Host fragment that binds its layout and loads two ad placements. It puts SortedVideoFragment
 * into container R.id.tab_container, wires the tab and side-panel listeners, and loads videos from
 * "video_db".
 */
public final class MainFragment extends Fragment {
    /**
     * Set once onCreateView has found every required view; getBinding throws while it is still
     * null.
     */
    public LoadingBinding binding;
    public MediaListAdapter listAdapter;
    /**
     * Replaced by a new empty list each time setupViews runs.
     */
    public ArrayList selectedPaths;
    public boolean isSelecting;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // manager attaches the returned view.
        View inflate = layoutInflater.inflate(R.layout.fragment_main, viewGroup, false);
        // i always holds the id currently being looked up, so when a lookup returns null the
        // exception at the end names exactly that view; for example a layout without tab_bar fails
        // with the resource name of R.id.tab_bar. Every view is required, checked in this fixed
        // order, and the first missing one ends the chain.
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
                        i = R.id.tab_videos;
                        TextView tabVideos = (TextView) ViewBindings.findChildViewById(inflate, R.id.tab_videos);
                        if (tabVideos != null) {
                            i = R.id.tab_folders;
                            TextView tabFolders = (TextView) ViewBindings.findChildViewById(inflate, R.id.tab_folders);
                            if (tabFolders != null) {
                                i = R.id.tab_bar;
                                RelativeLayout tabBar = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.tab_bar);
                                if (tabBar != null) {
                                    i = R.id.create_playlist;
                                    TextView createPlaylist = (TextView) ViewBindings.findChildViewById(inflate, R.id.create_playlist);
                                    if (createPlaylist != null) {
                                        i = R.id.iv_sort;
                                        ImageView sortButton = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_sort);
                                        if (sortButton != null) {
                                            i = R.id.tab_container;
                                            FrameLayout tabContainer = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.tab_container);
                                            if (tabContainer != null) {
                                                i = R.id.native_ad_top;
                                                FrameLayout nativeAdTop = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.native_ad_top);
                                                if (nativeAdTop != null) {
                                                    i = R.id.native_ad_bottom;
                                                    FrameLayout nativeAdBottom = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.native_ad_bottom);
                                                    if (nativeAdBottom != null) {
                                                        i = R.id.rv_list;
                                                        RecyclerView recentList = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_list);
                                                        if (recentList != null) {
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
                                                                            // Only after this assignment can setupViews and the
                                                                            // listeners it installs call getBinding.
                                                                            this.binding = new LoadingBinding((LinearLayout) inflate, bannerAreaTop, bannerAreaBottom, bannerLayoutTop, bannerLayoutBottom, tabVideos, tabFolders, tabBar, createPlaylist, sortButton, tabContainer, nativeAdTop, nativeAdBottom, recentList, adLoadingTop, adLoadingBottom);
                                                                            // Failures in setupViews, such as a null ad unit
                                                                            // string or a host that is not an AppCompatActivity,
                                                                            // are printed and the view is still returned,
                                                                            // possibly without ads, tab content or listeners.
                                                                            try {
                                                                                setupViews();
                                                                            } catch (Exception e) {
                                                                                e.printStackTrace();
                                                                            }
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
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id held in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the foreground; each call builds a new database handle and calls
        // observe again.
        loadVideos();
    }

    /**
     * Throws Kotlin's uninitialized-property exception when called before onCreateView finished
     * its lookups or after one of them failed; the trailing throw null is never reached.
     */
    public final LoadingBinding getBinding() {
        LoadingBinding loadingBinding = this.binding;
        if (loadingBinding != null) {
            return loadingBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setupViews() {
        // The cast throws ClassCastException unless the host is an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        RelativeLayout bannerLayout = getBinding().bannerLayout;
        Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout");
        LinearLayout bannerArea = getBinding().bannerArea;
        Intrinsics.checkNotNullExpressionValue(bannerArea, "bannerArea");
        FrameLayout nativeAd = getBinding().nativeAd;
        Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
        String adUnit = AppClass.mainAdUnit;
        // checkNotNull throws when AppClass.mainAdUnit is null, so neither placement loads; when
        // called from onCreateView the exception ends in its catch.
        Intrinsics.checkNotNull(adUnit);
        // The first placement uses the binding's unnumbered banner, area and native-ad views with
        // mainAdUnit; the second below uses the views suffixed 2 with mainAdUnit2.
        AdHelper.loadAdForPlacement(activity, bannerLayout, bannerArea, nativeAd, adUnit);
        AppCompatActivity activity2 = (AppCompatActivity) requireActivity();
        RelativeLayout bannerLayout2 = getBinding().bannerLayout2;
        Intrinsics.checkNotNullExpressionValue(bannerLayout2, "bannerLayout2");
        LinearLayout bannerArea2 = getBinding().bannerArea2;
        Intrinsics.checkNotNullExpressionValue(bannerArea2, "bannerArea2");
        FrameLayout nativeAd2 = (FrameLayout) getBinding().nativeAd2;
        Intrinsics.checkNotNullExpressionValue(nativeAd2, "nativeAd2");
        String adUnit2 = AppClass.mainAdUnit2;
        Intrinsics.checkNotNull(adUnit2);
        AdHelper.loadAdForPlacement(activity2, bannerLayout2, bannerArea2, nativeAd2, adUnit2);
        FragmentManager fragmentManager = getChildFragmentManager();
        // getClass() serves as a bare null check on the manager before a transaction is begun on
        // it.
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The first tab's content is placed directly rather than through TabClickListener, so no
        // tab restyling happens here.
        transaction.replace(R.id.tab_container, new SortedVideoFragment(), null);
        // commit schedules the replacement instead of running it at once, and no back-stack entry
        // is added.
        transaction.commit();
        this.selectedPaths = new ArrayList();
        Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
        // The holder carries the "mySort" SharedPreferences into the image's ItemMenuClickListener.
        dialogHolder.element = requireActivity().getSharedPreferences("mySort", Context.MODE_PRIVATE);
        ((ImageView) getBinding().image).setOnClickListener(new ItemMenuClickListener(this, dialogHolder, 9));
        // Action 0 makes the side panel open the history screen.
        getBinding().sidePanel.setOnClickListener(new TabClickListener(this, 0));
        getBinding().titleView.setOnTouchListener(new PressScaleTouchListener(3));
        getBinding().captionView.setOnTouchListener(new PressScaleTouchListener(4));
        getBinding().subtitleView.setOnTouchListener(new PressScaleTouchListener(5));
        // Actions 1, 2 and 3 give the title, caption and subtitle views the sorted-video, playlist
        // and folder content; 3 is served by TabClickListener's default branch.
        getBinding().titleView.setOnClickListener(new TabClickListener(this, 1));
        getBinding().captionView.setOnClickListener(new TabClickListener(this, 2));
        getBinding().subtitleView.setOnClickListener(new TabClickListener(this, 3));
        // Called here as well as from onResume, so the first display starts two observations.
        loadVideos();
    }

    /**
     * Does nothing when getActivity() returns null. Otherwise it builds the "video_db" database from the
     * application context on every call. The chained query gets requireActivity() and a CallbackDispatcher bound
     * to this fragment with code 9. Any exception is only printed.
     */
    public final void loadVideos() {
        try {
            if (getActivity() != null) {
                Context applicationContext = requireActivity().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                ((VideoDao) ((VideoDatabase) Room.databaseBuilder(applicationContext, VideoDatabase.class, "video_db").build()).playlistDao()).getAllVideos().observe(requireActivity(), new CallbackDispatcher(this, 9));
                Log.d("Sdjshd", "adapter");
            }
        } catch (Exception e) {
            // A failed cast or Room build ends here and nothing is observed for this call.
            e.printStackTrace();
        }
    }
}
