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

import com.applovin.impl.adview.r_2;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.ads.AppClass;
import com.ralledor.hd.video.db.VideoDatabase;

import java.util.ArrayList;

import app.ui.binding.LoadingBinding;

import app.video.ui.MediaListAdapter;

import app.storage.AdManager;

import app.callbacks.CallbackDispatcher;

import androidx.fragment.app.Fragment;

import androidx.room.Room;

import android.support.v4.media.VideoDao;

import app.ads.AdHelper;

import checks.NullChecks;
import app.listeners.ItemMenuClickListener;
import kotlin.jvm.internal.Ref;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Host fragment that binds its layout and loads two ad placements. It puts SortedVideoFragment
 * into container R.id.tab_container, wires the tab and side-panel listeners, and loads videos from
 * "video_db".
 */
public final class MainFragment extends Fragment {
    public static final int DEFAULT_MODE = 0;
    public LoadingBinding binding;
    public MediaListAdapter listAdapter;
    /**
     * Set to a new empty list in setupViews, so it stays null if setupViews fails before that
     * point.
     */
    public ArrayList selectedPaths;
    public boolean isSelecting;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        NullChecks.checkParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_main, viewGroup, false);
        // As in VideoListFragment, i always holds the id of the current lookup, so the exception
        // at the end names the child that was missing.
        int i = R.id.banner_area_top;
        LinearLayout linearLayout = (LinearLayout) AdManager.findChildView(R.id.banner_area_top, inflate);
        if (linearLayout != null) {
            i = R.id.banner_area_bottom;
            LinearLayout linearLayout2 = (LinearLayout) AdManager.findChildView(R.id.banner_area_bottom, inflate);
            if (linearLayout2 != null) {
                i = R.id.banner_layout_top;
                RelativeLayout relativeLayout = (RelativeLayout) AdManager.findChildView(R.id.banner_layout_top, inflate);
                if (relativeLayout != null) {
                    i = R.id.banner_layout_bottom;
                    RelativeLayout relativeLayout2 = (RelativeLayout) AdManager.findChildView(R.id.banner_layout_bottom, inflate);
                    if (relativeLayout2 != null) {
                        i = R.id.tab_videos;
                        TextView textView = (TextView) AdManager.findChildView(R.id.tab_videos, inflate);
                        if (textView != null) {
                            i = R.id.tab_folders;
                            TextView textView2 = (TextView) AdManager.findChildView(R.id.tab_folders, inflate);
                            if (textView2 != null) {
                                i = R.id.tab_bar;
                                RelativeLayout relativeLayout3 = (RelativeLayout) AdManager.findChildView(R.id.tab_bar, inflate);
                                if (relativeLayout3 != null) {
                                    i = R.id.create_playlist;
                                    TextView textView3 = (TextView) AdManager.findChildView(R.id.create_playlist, inflate);
                                    if (textView3 != null) {
                                        i = R.id.iv_sort;
                                        ImageView imageView = (ImageView) AdManager.findChildView(R.id.iv_sort, inflate);
                                        if (imageView != null) {
                                            i = R.id.tab_container;
                                            FrameLayout frameLayout = (FrameLayout) AdManager.findChildView(R.id.tab_container, inflate);
                                            if (frameLayout != null) {
                                                i = R.id.native_ad_top;
                                                FrameLayout frameLayout2 = (FrameLayout) AdManager.findChildView(R.id.native_ad_top, inflate);
                                                if (frameLayout2 != null) {
                                                    i = R.id.native_ad_bottom;
                                                    FrameLayout frameLayout3 = (FrameLayout) AdManager.findChildView(R.id.native_ad_bottom, inflate);
                                                    if (frameLayout3 != null) {
                                                        i = R.id.rv_list;
                                                        RecyclerView recyclerView = (RecyclerView) AdManager.findChildView(R.id.rv_list, inflate);
                                                        if (recyclerView != null) {
                                                            i = R.id.ad_placeholder_top;
                                                            RelativeLayout relativeLayout4 = (RelativeLayout) AdManager.findChildView(R.id.ad_placeholder_top, inflate);
                                                            if (relativeLayout4 != null) {
                                                                i = R.id.ad_placeholder_bottom;
                                                                RelativeLayout relativeLayout5 = (RelativeLayout) AdManager.findChildView(R.id.ad_placeholder_bottom, inflate);
                                                                if (relativeLayout5 != null) {
                                                                    i = R.id.tv_ad_loading_top;
                                                                    TextView textView4 = (TextView) AdManager.findChildView(R.id.tv_ad_loading_top, inflate);
                                                                    if (textView4 != null) {
                                                                        i = R.id.tv_ad_loading_bottom;
                                                                        TextView textView5 = (TextView) AdManager.findChildView(R.id.tv_ad_loading_bottom, inflate);
                                                                        if (textView5 != null) {
                                                                            // Assigned before setupViews because setupViews
                                                                            // reads every view through getBinding().
                                                                            this.binding = new LoadingBinding((LinearLayout) inflate, linearLayout, linearLayout2, relativeLayout, relativeLayout2, textView, textView2, relativeLayout3, textView3, imageView, frameLayout, frameLayout2, frameLayout3, recyclerView, textView4, textView5);
                                                                            // A failure in setupViews is printed and swallowed,
                                                                            // so the root view is still returned. Every step
                                                                            // after the failing one is skipped, including the
                                                                            // listeners and the first loadVideos.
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        // Loads videos again on each call, on top of the load that setupViews already did.
        super.onResume();
        loadVideos();
    }

    public final LoadingBinding getBinding() {
        LoadingBinding loadingBinding = this.binding;
        if (loadingBinding != null) {
            return loadingBinding;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    /**
     * The order is: ad placements, first tab content, selection list and sort preferences, click
     * and touch listeners, and finally the first video load.
     */
    public final void setupViews() {
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        RelativeLayout bannerLayout = getBinding().bannerLayout;
        NullChecks.checkValue(bannerLayout, "bannerLayout");
        LinearLayout bannerArea = getBinding().bannerArea;
        NullChecks.checkValue(bannerArea, "bannerArea");
        FrameLayout nativeAd = getBinding().nativeAd;
        NullChecks.checkValue(nativeAd, "nativeAd");
        String adUnit = AppClass.mainAdUnit;
        NullChecks.checkNotNull(adUnit);
        AdHelper.loadAdForPlacement(activity, bannerLayout, bannerArea, nativeAd, adUnit);
        AppCompatActivity activity2 = (AppCompatActivity) requireActivity();
        RelativeLayout bannerLayout2 = getBinding().bannerLayout2;
        NullChecks.checkValue(bannerLayout2, "bannerLayout2");
        LinearLayout bannerArea2 = getBinding().bannerArea2;
        NullChecks.checkValue(bannerArea2, "bannerArea2");
        FrameLayout nativeAd2 = (FrameLayout) getBinding().nativeAd2;
        NullChecks.checkValue(nativeAd2, "nativeAd2");
        String adUnit2 = AppClass.mainAdUnit2;
        NullChecks.checkNotNull(adUnit2);
        AdHelper.loadAdForPlacement(activity2, bannerLayout2, bannerArea2, nativeAd2, adUnit2);
        // The starting content is SortedVideoFragment, which is the same fragment TabClickListener
        // shows for action 1 on titleView.
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.tab_container, new SortedVideoFragment(), null);
        transaction.commit();
        this.selectedPaths = new ArrayList();
        Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
        // The holder carries the "mySort" SharedPreferences, opened in mode 0
        // (Context.MODE_PRIVATE), into the image's ItemMenuClickListener.
        dialogHolder.element = requireActivity().getSharedPreferences("mySort", 0);
        ((ImageView) getBinding().image).setOnClickListener(new ItemMenuClickListener(this, dialogHolder, 9));
        // Action 0 sends sidePanel clicks to the history branch of TabClickListener.
        getBinding().sidePanel.setOnClickListener(new TabClickListener(this, 0));
        getBinding().titleView.setOnTouchListener(new r_2(3));
        getBinding().captionView.setOnTouchListener(new r_2(4));
        getBinding().subtitleView.setOnTouchListener(new r_2(5));
        // Tab to action mapping: titleView is 1 (SortedVideoFragment), captionView is 2
        // (PlaylistFragment) and subtitleView is 3 (FolderFragment).
        getBinding().titleView.setOnClickListener(new TabClickListener(this, 1));
        getBinding().captionView.setOnClickListener(new TabClickListener(this, 2));
        getBinding().subtitleView.setOnClickListener(new TabClickListener(this, 3));
        loadVideos();
    }

    /**
     * Does nothing when o() returns null. Otherwise it builds the "video_db" database from the
     * application context on every call. The chained query gets Q() and a CallbackDispatcher bound
     * to this fragment with code 9. Any exception is only printed.
     */
    public final void loadVideos() {
        try {
            if (o() != null) {
                Context applicationContext = Q().getApplicationContext();
                NullChecks.checkValue(applicationContext, "getApplicationContext(...)");
                ((VideoDao) ((VideoDatabase) Room.databaseBuilder(applicationContext, VideoDatabase.class, "video_db").build()).playlistDao()).getAllVideos().observe(requireActivity(), new CallbackDispatcher(this, 9));
                Log.d("Sdjshd", "adapter");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** getActivity() under its R8 name. */
    public final androidx.fragment.app.FragmentActivity o() {
        return getActivity();
    }

    /** requireActivity() under its R8 name. */
    public final androidx.fragment.app.FragmentActivity Q() {
        return requireActivity();
    }

    /** requireContext() under its R8 name. */
    public final Context u() {
        return requireContext();
    }
}
