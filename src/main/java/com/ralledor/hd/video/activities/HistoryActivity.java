/*
 * Shows a history screen built on the activity_history layout. onCreate checks each required view,
 * builds an ItemGridBinding and calls setupUi. setupUi loads the two history ad placements,
 * colours the system bars, calls loadHistory, and attaches HistoryClickListener kinds and a
 * BackPressedAction. loadHistory resets the videos field and hands the results of getAllVideos()
 * from "video_db" to a CallbackDispatcher of kind 4. onPlaylistSelected does nothing beyond its
 * null check.
 */
package com.ralledor.hd.video.activities;

import androidx.room.Room;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.recyclerview.widget.RecyclerView;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.ads.AppClass;
import com.ralledor.hd.video.db.VideoDao;
import com.ralledor.hd.video.db.VideoDatabase;

import kotlin.jvm.internal.Intrinsics;


import app.video.ui.VideoFilesAdapter;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdHelper;

import app.ui.binding.ItemGridBinding;

import androidx.room.RoomDatabase;
import androidx.viewbinding.ViewBindings;

import handlers.BackPressedAction;

import app.data.PlaylistEntry;

import app.models.PlaylistSelectListener;

import app.clicklisteners.HistoryClickListener;

import java.util.ArrayList;

import app.callbacks.CallbackDispatcher;

public final class HistoryActivity extends AppCompatActivity implements PlaylistSelectListener {
    public static final int defaultIndex = 0;
    /**
     * Assigned once in onCreate. Read through getBinding, which throws while it is unset.
     */
    public ItemGridBinding binding;
    public VideoFilesAdapter adapter;
    /**
     * Reset to a new empty list on every loadHistory call.
     */
    public ArrayList videos;

    @Override
    public final void onPlaylistSelected(PlaylistEntry data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = this.getLayoutInflater().inflate(R.layout.activity_history, null, false);
        int missingId = R.id.banner_area_top;
        LinearLayout bannerArea = ViewBindings.findChildViewById(view, R.id.banner_area_top);

        if (bannerArea != null) {
            missingId = R.id.banner_area_bottom;
            LinearLayout bannerArea2 = ViewBindings.findChildViewById(view, R.id.banner_area_bottom);

            if (bannerArea2 != null) {
                missingId = R.id.banner_layout_top;
                RelativeLayout bannerLayout = ViewBindings.findChildViewById(view, R.id.banner_layout_top);

                if (bannerLayout != null) {
                    missingId = R.id.banner_layout_bottom;
                    RelativeLayout bannerLayout2 = ViewBindings.findChildViewById(view, R.id.banner_layout_bottom);

                    if (bannerLayout2 != null) {
                        missingId = R.id.iv_back;
                        ImageView backButton = ViewBindings.findChildViewById(view, R.id.iv_back);

                        if (backButton != null) {
                            missingId = R.id.option_delete;
                            ImageView deleteButton = ViewBindings.findChildViewById(view, R.id.option_delete);

                            if (deleteButton != null) {
                                missingId = R.id.native_ad_top;
                                FrameLayout nativeAd = ViewBindings.findChildViewById(view, R.id.native_ad_top);

                                if (nativeAd != null) {
                                    missingId = R.id.native_ad_bottom;
                                    FrameLayout nativeAd2 = ViewBindings.findChildViewById(view, R.id.native_ad_bottom);

                                    if (nativeAd2 != null) {
                                        missingId = R.id.iv_empty;
                                        ImageView emptyImage = ViewBindings.findChildViewById(view, R.id.iv_empty);

                                        if (emptyImage != null) {
                                            missingId = R.id.rv_list;
                                            RecyclerView videoList = ViewBindings.findChildViewById(view, R.id.rv_list);

                                            if (videoList != null) {
                                                missingId = R.id.ad_placeholder_top;

                                                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.ad_placeholder_top) != null) {
                                                    missingId = R.id.ad_placeholder_bottom;

                                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.ad_placeholder_bottom) != null) {
                                                        missingId = R.id.toolbar;

                                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                                                            missingId = R.id.tv_ad_loading_top;
                                                            TextView adLoadingText = ViewBindings.findChildViewById(view, R.id.tv_ad_loading_top);

                                                            if (adLoadingText != null) {
                                                                missingId = R.id.tv_ad_loading_bottom;

                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_ad_loading_bottom) != null) {
                                                                    missingId = R.id.tv_empty;
                                                                    TextView emptyText = ViewBindings.findChildViewById(view, R.id.tv_empty);

                                                                    if (emptyText != null) {
                                                                        missingId = R.id.tv_title;
                                                                        TextView titleText = ViewBindings.findChildViewById(view, R.id.tv_title);

                                                                        if (titleText != null) {
                                                                            // The layout root is cast to RelativeLayout, so
                                                                            // activity_history must have one as its root.
                                                                            this.binding = new ItemGridBinding((RelativeLayout) view, bannerArea, bannerArea2, bannerLayout, bannerLayout2, backButton, deleteButton, nativeAd, nativeAd2, emptyImage, videoList, adLoadingText, emptyText, titleText, 0);
                                                                            this.setContentView((View) this.getBinding().root);

                                                                            // An exception in setupUi is printed and the
                                                                            // activity stays open with setup cut short at that
                                                                            // point.
                                                                            try {
                                                                                this.setupUi();
                                                                            } catch (Exception exception) {
                                                                                exception.printStackTrace();
                                                                            }

                                                                            return;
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
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws UninitializedPropertyAccessException before onCreate assigns binding. The trailing
     * throw is never reached.
     */
    public final ItemGridBinding getBinding() {
        ItemGridBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void setupUi() {
        // Top slots use AppClass.historyAdPlacement and bottom slots use historyAdPlacement2. A
        // null placement makes checkNotNull throw, which onCreate catches, so the bar colours, the
        // history load and all listeners are then skipped.
        RelativeLayout bannerLayout = this.getBinding().bannerLayout;
        Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout");
        LinearLayout bannerArea = this.getBinding().bannerArea;
        Intrinsics.checkNotNullExpressionValue(bannerArea, "bannerArea");
        FrameLayout nativeAd = this.getBinding().nativeAd;
        Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
        String historyAdPlacement = AppClass.historyAdPlacement;
        Intrinsics.checkNotNull(historyAdPlacement);
        AdHelper.loadAdForPlacement(this, bannerLayout, bannerArea, nativeAd, historyAdPlacement);
        bannerLayout = this.getBinding().bannerLayout2;
        Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout2");
        bannerArea = this.getBinding().bannerArea2;
        Intrinsics.checkNotNullExpressionValue(bannerArea, "bannerArea2");
        nativeAd = this.getBinding().nativeAd2;
        Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd2");
        String historyAdPlacement2 = AppClass.historyAdPlacement2;
        Intrinsics.checkNotNull(historyAdPlacement2);
        AdHelper.loadAdForPlacement(this, bannerLayout, bannerArea, nativeAd, historyAdPlacement2);
        // Sets the bar-drawing flag so the status bar colour takes effect. Visibility flags are
        // cleared to 0, and the navigation bar uses the theme's colorBackground.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        TypedValue typedValue = new TypedValue();
        this.getTheme().resolveAttribute(android.R.attr.colorBackground, typedValue, true);
        int colorBackground = typedValue.data;
        this.getWindow().setStatusBarColor(this.getColor(R.color.status_bar));
        this.getWindow().getDecorView().setSystemUiVisibility(0);
        this.getWindow().setNavigationBarColor(colorBackground);
        // The history query is registered before the click handlers are attached.
        this.loadHistory();
        ItemGridBinding binding = this.getBinding();
        // Kind 0 of HistoryClickListener goes to icon and kind 1 goes to backButton.
        HistoryClickListener clickListener = new HistoryClickListener(this, 0);
        binding.icon.setOnClickListener(clickListener);
        binding = this.getBinding();
        clickListener = new HistoryClickListener(this, 1);
        binding.backButton.setOnClickListener(clickListener);
        OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
        // System back presses go to BackPressedAction with code 9, not to the backButton listener.
        OnBackPressedDispatcherKt.addCallback(dispatcher, null, true, new BackPressedAction(this, 9));
    }

    /**
     * Opens "video_db" and registers a CallbackDispatcher on the result of getAllVideos(), with this activity
     * passed as the owner.
     */
    public final void loadHistory() {
        // Cleared before the query is registered, so stale entries from an earlier load are
        // dropped.
        this.videos = new ArrayList();
        Context context = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        RoomDatabase.Builder builder = Room.databaseBuilder(context, VideoDatabase.class, "video_db");
        // Each call builds a new Room instance for "video_db" and takes the DAO from
        // playlistDao(), typed here as VideoDao.
        VideoDao dao = ((VideoDatabase)builder.build()).playlistDao();
        dao.getAllVideos().observe(this, new CallbackDispatcher(this, 4));
        // Logs the list as it stands right after the observer is registered.
        Log.d("sdjshd", String.valueOf(this.videos));
    }
}
