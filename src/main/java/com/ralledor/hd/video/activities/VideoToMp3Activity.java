/*
 * Previews the file named by the launching intent's "path" extra, framed by two ad placements.
 * onCreate inflates the layout, checks each required view, builds a DetailBinding and calls
 * setupPlayer. setupPlayer styles the system bars, requests both ads, shows the file name and
 * builds an ExoPlayer with a progressive media source for the path. It then restores the saved
 * position and play flag, prepares playback and attaches Mp3ClickListener handlers to the bound
 * button and the back image. onDestroy copies the player's position and play flag into fields
 * before releasing it. getPlayer exposes the current instance.
 */
package com.ralledor.hd.video.activities;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.ads.AdHelper;
import app.clicklisteners.Mp3ClickListener;
import app.clicklisteners.PlayerErrorListener;
import app.ui.binding.DetailBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.ads.AppClass;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import java.io.File;
import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlayer;

import com.google.android.exoplayer2.upstream.DefaultDataSource;

import com.google.android.exoplayer2.util.Util;

import kotlin.io.FilesKt;

public final class VideoToMp3Activity extends AppCompatActivity {
    /**
     * Assigned once in onCreate and read through getBinding, which throws while it is still null.
     */
    public DetailBinding binding;
    /**
     * Null before setupPlayer builds it and after onDestroy releases it. The setup steps from the
     * error listener onward check it for null before use.
     */
    public ExoPlayer player;
    /**
     * Once setupPlayer has run, this is never null: String.valueOf turns a missing extra into the
     * four-character text "null".
     */
    public String path;
    public Dialog dialog;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Start offset in milliseconds passed to seekTo. It is 0 on a new instance, and onDestroy
     * overwrites it with the player's position.
     */
    public long playbackPosition;
    /**
     * Passed to setPlayWhenReady after the sources are set, replacing the true set when the player
     * is built. It starts as true.
     */
    public boolean playWhenReady = true;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The layout root must be a RelativeLayout, because the binding constructor receives it
        // through a cast.
        View view = this.getLayoutInflater().inflate(R.layout.activity_video_to_mp3, null, false);
        // missingId holds the id being looked up, so the exception at the end names the first
        // missing view. Every id here must exist, including views only checked and not kept in the
        // binding.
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
                            missingId = R.id.btn_convert;

                            AppCompatButton convertButton = ViewBindings.findChildViewById(view, R.id.btn_convert);
                            if (convertButton != null) {
                                missingId = R.id.player_container;

                                RelativeLayout playerContainer = ViewBindings.findChildViewById(view, R.id.player_container);
                                if (playerContainer != null) {
                                    missingId = R.id.native_ad_top;

                                    FrameLayout nativeAd = ViewBindings.findChildViewById(view, R.id.native_ad_top);
                                    if (nativeAd != null) {
                                        missingId = R.id.native_ad_bottom;

                                        FrameLayout nativeAd2 = ViewBindings.findChildViewById(view, R.id.native_ad_bottom);
                                        if (nativeAd2 != null) {
                                            missingId = R.id.player_view;

                                            PlayerView playerView = ViewBindings.findChildViewById(view, R.id.player_view);
                                            if (playerView != null) {
                                                missingId = R.id.ad_placeholder_top;

                                                RelativeLayout adPlaceholder = ViewBindings.findChildViewById(view, R.id.ad_placeholder_top);
                                                if (adPlaceholder != null) {
                                                    missingId = R.id.ad_placeholder_bottom;

                                                    RelativeLayout adPlaceholder2 = ViewBindings.findChildViewById(view, R.id.ad_placeholder_bottom);
                                                    if (adPlaceholder2 != null) {
                                                        missingId = R.id.toolbar;

                                                        RelativeLayout toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            missingId = R.id.tv_ad_loading_top;

                                                            TextView adLoadingText = ViewBindings.findChildViewById(view, R.id.tv_ad_loading_top);
                                                            if (adLoadingText != null) {
                                                                missingId = R.id.tv_ad_loading_bottom;

                                                                TextView adLoadingText2 = ViewBindings.findChildViewById(view, R.id.tv_ad_loading_bottom);
                                                                if (adLoadingText2 != null) {
                                                                    missingId = R.id.tv_title;

                                                                    TextView titleText = ViewBindings.findChildViewById(view, R.id.tv_title);
                                                                    if (titleText != null) {
                                                                        // playerContainer, both ad placeholders and both
                                                                        // ad-loading texts are required but not stored. The
                                                                        // binding keeps the toolbar and the title text
                                                                        // instead.
                                                                        this.binding = new DetailBinding((RelativeLayout) view, bannerArea, bannerArea2, bannerLayout, bannerLayout2, backButton, convertButton, nativeAd, nativeAd2, playerView, toolbar, titleText);

                                                                        setContentView(this.getBinding().root);

                                                                        // A failure in setupPlayer is printed and swallowed.
                                                                        // If it happens before the player is built, player
                                                                        // stays null, and onDestroy handles that case.
                                                                        try {
                                                                            setupPlayer();
                                                                        } catch (Exception e) {
                                                                            e.printStackTrace();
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
        // Names the first missing view. For example, it gives the resource name of
        // R.id.player_view when the layout lacks the player view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExoPlayer mediaPlayer = player;
        if (mediaPlayer != null) {
            // Position and play flag are read before release, because release frees the player.
            // player is then cleared so getPlayer returns null afterwards.
            playbackPosition = mediaPlayer.getCurrentPosition();
            playWhenReady = mediaPlayer.getPlayWhenReady();
            mediaPlayer.release();
            player = null;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has assigned binding.
     * That includes the click listeners if they fire that early.
     */
    public final DetailBinding getBinding() {
        DetailBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The preview player, which the back image releases before the screen finishes.
     */
    public final ExoPlayer getPlayer() {
        return this.player;
    }

    public VideoToMp3Activity() {
    }

    public final void setupPlayer() {

        // The status and navigation bar colors set below take effect only while this flag is on.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.colorBackground, typedValue, true);
        int colorBackground = typedValue.data;

        // Set status bar color
        getWindow().setStatusBarColor(getColor(R.color.status_bar));
        getWindow().getDecorView().setSystemUiVisibility(0);

        // Set navigation bar color
        getWindow().setNavigationBarColor(colorBackground);
        RelativeLayout bannerLayout = this.getBinding().bannerLayout;
        Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout");
        LinearLayout bannerArea = this.getBinding().bannerArea;
        Intrinsics.checkNotNullExpressionValue(bannerArea, "bannerArea");
        FrameLayout nativeAd = this.getBinding().nativeAd;
        Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
        // A null id makes checkNotNull throw. The catch in onCreate prints it, and every later
        // step, including building the player, is skipped.
        String adId = AppClass.videoToMp3NativeId;
        Intrinsics.checkNotNull(adId);
        AdHelper.loadAdForPlacement(this, bannerLayout, bannerArea, nativeAd, adId);


        RelativeLayout bannerLayout2 = this.getBinding().bannerLayout2;
        Intrinsics.checkNotNullExpressionValue(bannerLayout2, "bannerLayout2");
        LinearLayout bannerArea2 = this.getBinding().bannerArea2;
        Intrinsics.checkNotNullExpressionValue(bannerArea2, "bannerArea2");
        FrameLayout nativeAd2 = this.getBinding().nativeAd2;
        Intrinsics.checkNotNullExpressionValue(nativeAd2, "nativeAd2");

        String adId2 = AppClass.videoToMp3NativeId2;
        Intrinsics.checkNotNull(adId2);
        AdHelper.loadAdForPlacement(this, bannerLayout2, bannerArea2, nativeAd2, adId2);

        this.path = String.valueOf(this.getIntent().getStringExtra("path"));
        TextView titleView = (TextView) this.getBinding().titleView;

        String filePath = this.path;
        // Shows the file name without its last extension: a path ending in clip.final.mp4 displays
        // clip.final.
        titleView.setText(FilesKt.getNameWithoutExtension(new File(filePath)));
        String videoPath = this.path;
        Intrinsics.checkNotNull(videoPath);

        // Play is requested here at construction, but the saved playWhenReady replaces this value
        // before prepare.
        this.player = new ExoPlayer.Builder(this).build();
        this.player.setPlayWhenReady(true);

        ((PlayerView) this.getBinding().indicatorView).setPlayer(this.player);
        ((PlayerView) this.getBinding().indicatorView).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this);
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        // Parsing a plain file path yields a URI with no scheme, which DefaultDataSource opens as
        // a local file.
        mediaItemBuilder.setUri(Uri.parse(videoPath));
        MediaItem mediaItem = mediaItemBuilder.build();
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // Each extractor wraps DefaultExtractorsFactory, so the container format is detected from
        // the file's contents.
        ProgressiveMediaExtractor.Factory extractorFactory = playerId -> new BundledExtractorsAdapter(extractorsFactory);
        Object lock = new Object();
        DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
        // The getClass calls act as null checks: a null localConfiguration throws
        // NullPointerException here.
        mediaItem.localConfiguration.getClass();
        mediaItem.localConfiguration.getClass();
        // Only a URI was set on the builder, so drmConfiguration is null and the else branch below
        // supplies DRM_UNSUPPORTED.
        MediaItem.DrmConfiguration drmConfig = mediaItem.localConfiguration.drmConfiguration;
        DrmSessionManager drmSessionProvider;
        // DRM sessions are only created on API 18 and above
        if (drmConfig != null && Util.SDK_INT >= 18) {
            synchronized (lock) {
                drmSessionProvider = null;
                if (!Util.areEqual(drmConfig, null)) {
                    drmSessionProvider = new DefaultDrmSessionManagerProvider().get(mediaItem);
                }
                // Throws NullPointerException if no provider was created, so mediaSource never
                // receives a null provider.
                drmSessionProvider.getClass();
            }
        } else {
            drmSessionProvider = DrmSessionManager.DRM_UNSUPPORTED;
        }
        DrmSessionManager drmSessionManager = drmSessionProvider;
        // The DRM lambda returns the same manager for every item. 1048576 bytes, which is 1 MiB,
        // is passed as the interval between continue-loading checks.
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory, item -> drmSessionManager, loadErrorHandlingPolicy, 1048576).createMediaSource(mediaItem);
        ExoPlayer mediaPlayer2 = this.player;
        if (mediaPlayer2 != null) {
            PlayerErrorListener listener = new PlayerErrorListener(this, 1);
            // The listener is added before prepare, so errors raised while preparing reach it.
            mediaPlayer2.addListener(listener);
        }

        ExoPlayer mediaPlayer3 = this.player;
        if (mediaPlayer3 != null) {
            // Earlier items are cleared, and the single progressive source becomes the whole
            // playlist.
            mediaPlayer3.clearMediaItems();
            List mediaList = Collections.singletonList(mediaSource);
            mediaPlayer3.clearMediaItems();
            mediaPlayer3.setMediaSources(mediaList);
        }

        ExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            // Seeking before prepare makes loading start at the saved offset, which is 0 ms on a
            // fresh screen.
            currentPlayer.seekTo(this.playbackPosition);
        }

        currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.setPlayWhenReady(this.playWhenReady);
        }

        currentPlayer = this.player;
        if (currentPlayer != null) {
            // prepare comes last so that it loads the source set above with the position and play
            // flag already applied.
            currentPlayer.prepare();
        }

        ((AppCompatButton) this.getBinding().actionView).setOnClickListener(new Mp3ClickListener(this, 0));
        this.getBinding().image.setOnClickListener(new Mp3ClickListener(this, 1));

    }

}
