/*
 * Shows a list of the device's videos, framed by two ad placements. onCreate inflates the layout,
 * checks that each required view exists, stores them in a DetailBinding and then calls
 * loadAudioList. loadAudioList styles the system bars, requests both ads and fills the
 * RecyclerView through a VideoFilesAdapter. The binding must be assigned before anything calls
 * getBinding, so onCreate sets it before setContentView and loadAudioList. Video taps arrive
 * through onVideoClick, which only checks that its item is non-null.
 */
package com.ralledor.hd.video.activities;

import app.ads.AdHelper;
import app.coroutines.resume.MediaUtils;
import app.ui.binding.DetailBinding;
import app.video.ui.OnVideoClickListener;
import app.video.ui.VideoFilesAdapter;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.ads.AppClass;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import model.SelectableItem;

import java.util.ArrayList;

/**
 * The activity is its own OnVideoClickListener and passes itself to the adapter as the listener.
 */
public final class VideoSelectionForAudioActivity extends AppCompatActivity implements OnVideoClickListener {
    /**
     * Assigned once in onCreate and read through getBinding, which throws while it is still null.
     */
    public DetailBinding binding;
    /**
     * Created in loadAudioList, and stays null if loading the list throws before construction.
     */
    public VideoFilesAdapter adapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The layout root must be a RelativeLayout, because the binding constructor receives it
        // through a cast.
        View view = getLayoutInflater().inflate(R.layout.activity_video_selection_for_audio, null, false);
        // missingId holds the id being looked up, and each success moves it to the next id. When a
        // lookup returns null, the exception at the end names exactly that id. Every id in this
        // chain must exist in the layout or onCreate throws, even ids whose views are only checked
        // and never passed to DetailBinding.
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
                            missingId = R.id.native_ad_top;

                            FrameLayout nativeAd = ViewBindings.findChildViewById(view, R.id.native_ad_top);
                            if (nativeAd != null) {
                                missingId = R.id.native_ad_bottom;

                                FrameLayout nativeAd2 = ViewBindings.findChildViewById(view, R.id.native_ad_bottom);
                                if (nativeAd2 != null) {
                                    missingId = R.id.iv_empty;

                                    ImageView emptyImage = ViewBindings.findChildViewById(view, R.id.iv_empty);
                                    if (emptyImage != null) {
                                        missingId = R.id.rv_items;

                                        RecyclerView videoList = ViewBindings.findChildViewById(view, R.id.rv_items);
                                        if (videoList != null) {
                                            missingId = R.id.ad_placeholder_top;

                                            RelativeLayout adPlaceholder = ViewBindings.findChildViewById(view, R.id.ad_placeholder_top);
                                            if (adPlaceholder != null) {
                                                missingId = R.id.ad_placeholder_bottom;

                                                RelativeLayout adPlaceholder2 = ViewBindings.findChildViewById(view, R.id.ad_placeholder_bottom);
                                                if (adPlaceholder2 != null) {
                                                    missingId = R.id.toolbar;

                                                    RelativeLayout toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                                    if (toolbar != null) {
                                                        missingId = R.id.tv_toolbar_title;

                                                        TextView titleText = ViewBindings.findChildViewById(view, R.id.tv_toolbar_title);
                                                        if (titleText != null) {
                                                            missingId = R.id.tv_ad_loading_top;

                                                            TextView adLoadingText = ViewBindings.findChildViewById(view, R.id.tv_ad_loading_top);
                                                            if (adLoadingText != null) {
                                                                missingId = R.id.tv_ad_loading_bottom;

                                                                TextView adLoadingText2 = ViewBindings.findChildViewById(view, R.id.tv_ad_loading_bottom);
                                                                if (adLoadingText2 != null) {
                                                                    missingId = R.id.tv_empty;

                                                                    TextView emptyText = ViewBindings.findChildViewById(view, R.id.tv_empty);
                                                                    if (emptyText != null) {
                                                                        // titleText and adLoadingText are looked up only to prove
                                                                        // they exist. adLoadingText2 and emptyText are the ones
                                                                        // kept in the binding.
                                                                        this.binding = new DetailBinding((RelativeLayout) view, bannerArea, bannerArea2, bannerLayout, bannerLayout2, backButton, nativeAd, nativeAd2, emptyImage, videoList, adLoadingText2, emptyText);

                                                                        // setContentView and loadAudioList both read the
                                                                        // binding through getBinding, so it has to exist
                                                                        // before either runs.
                                                                        setContentView(this.getBinding().root);

                                                                        // Any exception from loadAudioList is printed and
                                                                        // swallowed. The screen still opens with whatever
                                                                        // was set up before the failure.
                                                                        try {
                                                                            loadAudioList();
                                                                        } catch (Exception e) {
                                                                            e.printStackTrace();
                                                                        }

                                                                        // A successful run leaves here. Falling out of the
                                                                        // nested ifs means a lookup returned null.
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
        // Reached only when a lookup returned null. For example, if R.id.banner_area_bottom is absent, the
        // message carries that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onVideoClick(SelectableItem data, int position) {
        // Kotlin's check throws NullPointerException naming the parameter when data is null. A
        // non-null item has no further effect.
        Intrinsics.checkNotNullParameter(data, "data");

    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreate has assigned
     * binding.
     */
    public final DetailBinding getBinding() {
        DetailBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


    public final void loadAudioList() {

        // The back arrow closes the screen.
        this.getBinding().image.setOnClickListener(v -> finish());
        // The status and navigation bar colors set below take effect only while this flag is on.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, a theme reference is followed to its final value, so data
        // holds the color itself. That color is later used for the navigation bar.
        getTheme().resolveAttribute(android.R.attr.colorBackground, typedValue, true);
        int colorBackground = typedValue.data;

        // Set status bar color
        getWindow().setStatusBarColor(getColor(R.color.status_bar));
        // Clearing every visibility flag drops any light-bar or hidden-bar flags, leaving the
        // default bar icons.
        getWindow().getDecorView().setSystemUiVisibility(0);

        // Set navigation bar color
        getWindow().setNavigationBarColor(colorBackground);
        RelativeLayout bannerLayout = this.getBinding().bannerLayout;
        Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout");
        LinearLayout bannerArea = this.getBinding().bannerArea;
        Intrinsics.checkNotNullExpressionValue(bannerArea, "bannerArea");
        FrameLayout nativeAd = this.getBinding().nativeAd;
        Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
        // checkNotNull throws NullPointerException when this id is null. The exception escapes to
        // the catch in onCreate, so a null first id also skips the second ad and the whole video
        // list.
        String adId = AppClass.videoSelectionNativeId;
        Intrinsics.checkNotNull(adId);
        AdHelper.loadAdForPlacement(this, bannerLayout, bannerArea, nativeAd, adId);



        RelativeLayout bannerLayout2 = this.getBinding().bannerLayout2;
        Intrinsics.checkNotNullExpressionValue(bannerLayout2, "bannerLayout2");
        LinearLayout bannerArea2 = this.getBinding().bannerArea2;
        Intrinsics.checkNotNullExpressionValue(bannerArea2, "bannerArea2");
        FrameLayout nativeAd2 = this.getBinding().nativeAd2;
        Intrinsics.checkNotNullExpressionValue(nativeAd2, "nativeAd2");
        String adId2 = AppClass.videoSelectionNativeId2;
        Intrinsics.checkNotNull(adId2);
        // Both ad requests run before the list loads and outside its try block. A failure here
        // leaves the RecyclerView without an adapter. A failure in the list step below still
        // leaves both ads requested.
        AdHelper.loadAdForPlacement(this, bannerLayout2, bannerArea2, nativeAd2, adId2);
        try {
            ArrayList<SelectableItem> selectionList = new ArrayList<>();
            // loadVideos is called synchronously from onCreate with the activity as context. A
            // null result makes the check below throw, which the catch turns into a printed trace
            // and no adapter.
            selectionList = MediaUtils.loadVideos(this);
            Intrinsics.checkNotNull(selectionList);
            adapter = new VideoFilesAdapter(this, (ArrayList) selectionList, this, 0);
            // The "audio" tag is set after construction but before the adapter is attached to the
            // RecyclerView.
            adapter.filterTag = "audio";
            ((RecyclerView) getBinding().actionView).setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            ((RecyclerView) getBinding().actionView).setAdapter(adapter);
            if (adapter != null) {
                // An empty result, for example zero videos returned by loadVideos, makes the
                // binding's separator image and titleView text visible. A non-empty list leaves
                // their visibility as the layout defines it.
                if (adapter.getItemCount() == 0) {
                    ((ImageView) getBinding().separator).setVisibility(View.VISIBLE);
                    ((TextView) getBinding().titleView).setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }



    }
}
