package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ralledor.hd.video.utils.PatternLockView;

/**
 * References to the views of a player screen. topDivider, the three overlays and playerView are
 * plain View fields because the two constructors pass different widget types for them.
 */
public final class PlayerBinding {
      public final RelativeLayout root;

      public final LinearLayout bannerArea;

      public final LinearLayout bannerArea2;

      public final RelativeLayout bannerLayout;

      public final RelativeLayout bannerLayout2;

      public final ImageView image;

      public final ImageView icon;

      public final ImageView badge;

      public final View topDivider;

      public final TextView titleView;

      public final FrameLayout nativeAd;

      public final FrameLayout nativeAd2;

      public final View firstOverlay;

      public final View secondOverlay;

      public final View thirdOverlay;

      public final RelativeLayout sidePanel;

      public final TextView captionView;

      /**
       * Holds either a PlayerView or a PatternLockView, depending on the constructor. Check the
       * runtime type before casting.
       */
      public final View playerView;

      /**
       * topDivider, firstOverlay and secondOverlay are ImageViews, thirdOverlay is a LinearLayout
       * and playerView is a PlayerView.
       */
      public PlayerBinding(RelativeLayout root, LinearLayout bannerArea, LinearLayout bannerArea2,
                  RelativeLayout bannerLayout, RelativeLayout bannerLayout2, ImageView image,
                  ImageView icon, ImageView badge, ImageView topDivider, TextView titleView,
                  ImageView firstOverlay, ImageView secondOverlay, LinearLayout thirdOverlay,
                  FrameLayout nativeAd, FrameLayout nativeAd2, PlayerView playerView,
                  RelativeLayout sidePanel, TextView captionView) {
            this.root = root;
            this.bannerArea = bannerArea;
            this.bannerArea2 = bannerArea2;
            this.bannerLayout = bannerLayout;
            this.bannerLayout2 = bannerLayout2;
            this.image = image;
            this.icon = icon;
            this.badge = badge;
            this.topDivider = topDivider;
            this.titleView = titleView;
            this.firstOverlay = firstOverlay;
            this.secondOverlay = secondOverlay;
            this.thirdOverlay = thirdOverlay;
            this.nativeAd = nativeAd;
            this.nativeAd2 = nativeAd2;
            this.playerView = playerView;
            this.sidePanel = sidePanel;
            this.captionView = captionView;
      }

      /**
       * topDivider and all three overlays are TextViews here. playerView is a PatternLockView
       * rather than a player, so player calls cannot assume this shape.
       */
      public PlayerBinding(RelativeLayout root, LinearLayout bannerArea, LinearLayout bannerArea2,
                  RelativeLayout bannerLayout, RelativeLayout bannerLayout2, ImageView image,
                  TextView titleView, ImageView icon, FrameLayout nativeAd,
                  FrameLayout nativeAd2, PatternLockView playerView, ImageView badge,
                  RelativeLayout sidePanel, TextView captionView, TextView topDivider,
                  TextView firstOverlay, TextView secondOverlay, TextView thirdOverlay) {
            this.root = root;
            this.bannerArea = bannerArea;
            this.bannerArea2 = bannerArea2;
            this.bannerLayout = bannerLayout;
            this.bannerLayout2 = bannerLayout2;
            this.image = image;
            this.titleView = titleView;
            this.icon = icon;
            this.nativeAd = nativeAd;
            this.nativeAd2 = nativeAd2;
            this.playerView = playerView;
            this.badge = badge;
            this.sidePanel = sidePanel;
            this.captionView = captionView;
            this.topDivider = topDivider;
            this.firstOverlay = firstOverlay;
            this.secondOverlay = secondOverlay;
            this.thirdOverlay = thirdOverlay;
      }
}
