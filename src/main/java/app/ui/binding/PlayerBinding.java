/*
 * Holds final references to the views of a screen built in one of two shapes, one constructor per
 * shape. Both constructors assign all eighteen fields, but the second takes its arguments in a
 * different order. Where the first supplies ImageViews, a LinearLayout and a PlayerView, the
 * second supplies TextViews and a PatternLockView. Code reading the View-typed fields must know
 * which constructor built the object, or test with instanceof, before casting.
 */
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
 * References to the views of the pattern lock screen. patternTitle, emptyText, timerText, toolbarTitle
 * and patternLockView are plain View fields because the two constructors pass different widget types for them.
 */
public final class PlayerBinding {
      public final RelativeLayout root;

      public final LinearLayout bannerArea;

      public final LinearLayout bannerArea2;

      public final RelativeLayout bannerLayout;

      public final RelativeLayout bannerLayout2;

      /**
       * backButton, patternIcon and lockImage are ImageView in both shapes, so they can be used
       * without casts.
       */
      public final ImageView backButton;

      public final ImageView patternIcon;

      public final ImageView lockImage;

      /**
       * An ImageView or a TextView depending on the constructor; only View methods such as
       * setVisibility work on it without a cast.
       */
      public final View patternTitle;

      /**
       * In the first constructor helpText comes right after patternTitle, but in the second it
       * comes right after backButton, so an argument list written for one constructor cannot be
       * reused for the other.
       */
      public final TextView helpText;

      public final FrameLayout nativeAd;

      public final FrameLayout nativeAd2;

      public final View emptyText;

      public final View timerText;

      public final View toolbarTitle;

      public final RelativeLayout toolbar;

      public final TextView captionText;

      /**
       * Test it with instanceof PlayerView or instanceof PatternLockView before use. A cast chosen
       * for one shape throws ClassCastException when the binding was built by the other
       * constructor.
       */
      public final View patternLockView;

      /**
       * patternTitle, emptyText and timerText are ImageViews, toolbarTitle is a LinearLayout
       * and patternLockView is a PlayerView.
       */
      public PlayerBinding(RelativeLayout root, LinearLayout bannerArea, LinearLayout bannerArea2,
                  RelativeLayout bannerLayout, RelativeLayout bannerLayout2, ImageView backButton,
                  ImageView patternIcon, ImageView lockImage, ImageView patternTitle, TextView helpText,
                  ImageView emptyText, ImageView timerText, LinearLayout toolbarTitle,
                  FrameLayout nativeAd, FrameLayout nativeAd2, PlayerView patternLockView,
                  RelativeLayout toolbar, TextView captionText) {
            // Assignments follow the parameter order; Java requires each final field to be written
            // exactly once in every constructor, and both constructors do so.
            this.root = root;
            this.bannerArea = bannerArea;
            this.bannerArea2 = bannerArea2;
            this.bannerLayout = bannerLayout;
            this.bannerLayout2 = bannerLayout2;
            this.backButton = backButton;
            this.patternIcon = patternIcon;
            this.lockImage = lockImage;
            this.patternTitle = patternTitle;
            this.helpText = helpText;
            this.emptyText = emptyText;
            this.timerText = timerText;
            this.toolbarTitle = toolbarTitle;
            this.nativeAd = nativeAd;
            this.nativeAd2 = nativeAd2;
            this.patternLockView = patternLockView;
            this.toolbar = toolbar;
            this.captionText = captionText;
      }

      /**
       * patternTitle, emptyText, timerText and toolbarTitle are TextViews here. patternLockView is a PatternLockView
       * rather than a player, so player calls cannot assume this shape.
       */
      public PlayerBinding(RelativeLayout root, LinearLayout bannerArea, LinearLayout bannerArea2,
                  RelativeLayout bannerLayout, RelativeLayout bannerLayout2, ImageView backButton,
                  TextView helpText, ImageView patternIcon, FrameLayout nativeAd,
                  FrameLayout nativeAd2, PatternLockView patternLockView, ImageView lockImage,
                  RelativeLayout toolbar, TextView captionText, TextView patternTitle,
                  TextView emptyText, TextView timerText, TextView toolbarTitle) {
            this.root = root;
            this.bannerArea = bannerArea;
            this.bannerArea2 = bannerArea2;
            this.bannerLayout = bannerLayout;
            this.bannerLayout2 = bannerLayout2;
            this.backButton = backButton;
            this.helpText = helpText;
            this.patternIcon = patternIcon;
            this.nativeAd = nativeAd;
            this.nativeAd2 = nativeAd2;
            this.patternLockView = patternLockView;
            this.lockImage = lockImage;
            this.toolbar = toolbar;
            this.captionText = captionText;
            this.patternTitle = patternTitle;
            this.emptyText = emptyText;
            this.timerText = timerText;
            this.toolbarTitle = toolbarTitle;
      }
}
