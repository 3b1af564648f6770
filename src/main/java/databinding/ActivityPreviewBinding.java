/*
 * Keeps final references to the 18 views of the preview screen, all set once by the constructor.
 * It holds no logic, and other code reads the views through these fields.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The views of the preview screen (R.layout.activity_preview) under the names PreviewActivity and its listeners
 * use. Same constructor as PlayerBinding's first one; the views with ids actionButton and extraButton are
 * unlockButton and muteButton.
 */
public final class ActivityPreviewBinding {
    /**
     * root is the top-level RelativeLayout of the layout, which holds every other view listed
     * here.
     */
    public final RelativeLayout root;
    public final LinearLayout bannerArea;
    public final LinearLayout bannerArea2;
    public final RelativeLayout bannerLayout;
    public final RelativeLayout bannerLayout2;
    public final ImageView backArrow;
    public final ImageView backIcon;
    public final ImageView resizeButton;
    public final ImageView pipButton;
    public final TextView aspectRatioText;
    public final ImageView unlockButton;
    public final ImageView muteButton;
    public final LinearLayout bottomControls;
    public final FrameLayout nativeAd;
    public final FrameLayout nativeAd2;
    /**
     * playerView is ExoPlayer's UI view. The code that uses the binding attaches a player to it.
     */
    public final PlayerView playerView;
    public final RelativeLayout topControls;
    public final TextView videoTitle;

    /**
     * The parameters match the fields one for one and in order. Because many arguments share a
     * type, swapping two of them, for example bannerArea and bannerArea2, still compiles but binds
     * the wrong view.
     */
    public ActivityPreviewBinding(RelativeLayout root, LinearLayout bannerArea, LinearLayout bannerArea2,
            RelativeLayout bannerLayout, RelativeLayout bannerLayout2, ImageView backArrow, ImageView backIcon,
            ImageView resizeButton, ImageView pipButton, TextView aspectRatioText, ImageView unlockButton,
            ImageView muteButton, LinearLayout bottomControls, FrameLayout nativeAd, FrameLayout nativeAd2,
            PlayerView playerView, RelativeLayout topControls, TextView videoTitle) {
        this.root = root;
        this.bannerArea = bannerArea;
        this.bannerArea2 = bannerArea2;
        this.bannerLayout = bannerLayout;
        this.bannerLayout2 = bannerLayout2;
        this.backArrow = backArrow;
        this.backIcon = backIcon;
        this.resizeButton = resizeButton;
        this.pipButton = pipButton;
        this.aspectRatioText = aspectRatioText;
        this.unlockButton = unlockButton;
        this.muteButton = muteButton;
        this.bottomControls = bottomControls;
        this.nativeAd = nativeAd;
        this.nativeAd2 = nativeAd2;
        this.playerView = playerView;
        this.topControls = topControls;
        this.videoTitle = videoTitle;
    }
}
