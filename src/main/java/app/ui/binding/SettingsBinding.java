/*
 * Holds fixed references to the settings screen's views, so code reaches each option row and ad
 * slot through a field. Every field is final and set once by the constructor, so one instance
 * matches one view tree, and a new inflation needs a new binding. Options are RelativeLayouts
 * except lockOption and convertedAudiosOption, which are LinearLayouts; the banner areas are
 * LinearLayouts with RelativeLayout containers, and the native ad slots are FrameLayouts.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralledor.hd.video.R;

/**
 * Views of the settings screen (layout R.layout.fragment_settings): two ad placements, the option rows and the
 * shimmer over the native ad.
 */
public final class SettingsBinding {
      public final RelativeLayout root;

      /**
       * The two banner areas are separate views, each with its own bannerLayout field below.
       */
      public final LinearLayout bannerArea;

      public final LinearLayout bannerArea2;

      public final RelativeLayout bannerLayout;

      public final RelativeLayout bannerLayout2;

      public final RelativeLayout feedbackOption;

      public final RelativeLayout helpOption;

      public final LinearLayout lockOption;

      public final RelativeLayout languageOption;

      public final RelativeLayout inAppOption;

      public final AppCompatButton inAppButton;

      public final RelativeLayout privacyOption;

      public final RelativeLayout exitOption;

      public final RelativeLayout shareOption;

      public final LinearLayout convertedAudiosOption;

      /**
       * Three distinct FrameLayouts; the binding does not relate nativeAd, nativeAd2 and
       * nativeContainer to one another.
       */
      public final FrameLayout nativeAd;

      public final FrameLayout nativeAd2;

      public final FrameLayout nativeContainer;

      public final ShimmerFrameLayout shimmerLayout;

      /**
       * Parameters follow the field order, so a caller must pass the views in exactly this
       * sequence.
       */
      public SettingsBinding(RelativeLayout root, LinearLayout bannerArea, LinearLayout bannerArea2,
                  RelativeLayout bannerLayout, RelativeLayout bannerLayout2, RelativeLayout feedbackOption,
                  RelativeLayout helpOption, LinearLayout lockOption, RelativeLayout languageOption,
                  RelativeLayout inAppOption, AppCompatButton inAppButton, RelativeLayout privacyOption,
                  RelativeLayout exitOption, RelativeLayout shareOption, LinearLayout convertedAudiosOption,
                  FrameLayout nativeAd, FrameLayout nativeAd2, FrameLayout nativeContainer,
                  ShimmerFrameLayout shimmerLayout) {
            // The constructor only assigns: it does no view lookup and no null check, so each
            // field holds whatever the caller passed, null included.
            this.root = root;
            this.bannerArea = bannerArea;
            this.bannerArea2 = bannerArea2;
            this.bannerLayout = bannerLayout;
            this.bannerLayout2 = bannerLayout2;
            this.feedbackOption = feedbackOption;
            this.helpOption = helpOption;
            this.lockOption = lockOption;
            this.languageOption = languageOption;
            this.inAppOption = inAppOption;
            this.inAppButton = inAppButton;
            this.privacyOption = privacyOption;
            this.exitOption = exitOption;
            this.shareOption = shareOption;
            this.convertedAudiosOption = convertedAudiosOption;
            this.nativeAd = nativeAd;
            this.nativeAd2 = nativeAd2;
            this.nativeContainer = nativeContainer;
            this.shimmerLayout = shimmerLayout;
      }
}
