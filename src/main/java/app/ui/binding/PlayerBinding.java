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

      public final LinearLayout leftPanel;

      public final LinearLayout rightPanel;

      public final RelativeLayout topPanel;

      public final RelativeLayout bottomPanel;

      public final ImageView image;

      public final ImageView icon;

      public final ImageView badge;

      public final View topDivider;

      public final TextView titleView;

      public final FrameLayout firstFrame;

      public final FrameLayout secondFrame;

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
      public PlayerBinding(RelativeLayout root, LinearLayout leftPanel, LinearLayout rightPanel,
                  RelativeLayout topPanel, RelativeLayout bottomPanel, ImageView image,
                  ImageView icon, ImageView badge, ImageView topDivider, TextView titleView,
                  ImageView firstOverlay, ImageView secondOverlay, LinearLayout thirdOverlay,
                  FrameLayout firstFrame, FrameLayout secondFrame, PlayerView playerView,
                  RelativeLayout sidePanel, TextView captionView) {
            this.root = root;
            this.leftPanel = leftPanel;
            this.rightPanel = rightPanel;
            this.topPanel = topPanel;
            this.bottomPanel = bottomPanel;
            this.image = image;
            this.icon = icon;
            this.badge = badge;
            this.topDivider = topDivider;
            this.titleView = titleView;
            this.firstOverlay = firstOverlay;
            this.secondOverlay = secondOverlay;
            this.thirdOverlay = thirdOverlay;
            this.firstFrame = firstFrame;
            this.secondFrame = secondFrame;
            this.playerView = playerView;
            this.sidePanel = sidePanel;
            this.captionView = captionView;
      }

      /**
       * topDivider and all three overlays are TextViews here. playerView is a PatternLockView
       * rather than a player, so player calls cannot assume this shape.
       */
      public PlayerBinding(RelativeLayout root, LinearLayout leftPanel, LinearLayout rightPanel,
                  RelativeLayout topPanel, RelativeLayout bottomPanel, ImageView image,
                  TextView titleView, ImageView icon, FrameLayout firstFrame,
                  FrameLayout secondFrame, PatternLockView playerView, ImageView badge,
                  RelativeLayout sidePanel, TextView captionView, TextView topDivider,
                  TextView firstOverlay, TextView secondOverlay, TextView thirdOverlay) {
            this.root = root;
            this.leftPanel = leftPanel;
            this.rightPanel = rightPanel;
            this.topPanel = topPanel;
            this.bottomPanel = bottomPanel;
            this.image = image;
            this.titleView = titleView;
            this.icon = icon;
            this.firstFrame = firstFrame;
            this.secondFrame = secondFrame;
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
