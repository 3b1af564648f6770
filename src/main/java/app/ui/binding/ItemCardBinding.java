/*
 * Keeps final references to the fifteen views of a card layout; a constructor assigns them once
 * and callers read them directly. The two constructors fill the same fields from arguments in
 * different orders, and apart from checkBox every field gets the same widget type from both.
 * checkBox is the only field declared as a plain View, because the first constructor passes an
 * ImageView and the second a CheckBox.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemCardBinding {
      public final RelativeLayout root;

      public final LinearLayout bannerArea;

      public final LinearLayout bannerArea2;

      public final RelativeLayout bannerLayout;

      public final RelativeLayout bannerLayout2;

      public final ImageView backButton;

      public final AppCompatButton actionButton;

      public final ImageView icon;

      public final FrameLayout nativeAd;

      public final FrameLayout nativeAd2;

      /**
       * Only the second constructor supplies a CheckBox, so setChecked or a change listener needs
       * an instanceof CheckBox test first. Under the first constructor this slot is an ImageView,
       * and such a cast would throw ClassCastException.
       */
      public final View checkBox;

      public final RecyclerView recyclerList;

      public final TextView titleView;

      public final TextView subtitleView;

      public final TextView captionView;

      public ItemCardBinding(RelativeLayout root, LinearLayout bannerArea, LinearLayout bannerArea2,
                  RelativeLayout bannerLayout, RelativeLayout bannerLayout2, ImageView backButton,
                  AppCompatButton actionButton, ImageView icon, FrameLayout nativeAd,
                  FrameLayout nativeAd2, ImageView checkBox, RecyclerView recyclerList,
                  TextView titleView, TextView subtitleView, TextView captionView) {
            this.root = root;
            this.bannerArea = bannerArea;
            this.bannerArea2 = bannerArea2;
            this.bannerLayout = bannerLayout;
            this.bannerLayout2 = bannerLayout2;
            this.backButton = backButton;
            this.actionButton = actionButton;
            this.icon = icon;
            this.nativeAd = nativeAd;
            this.nativeAd2 = nativeAd2;
            this.checkBox = checkBox;
            this.recyclerList = recyclerList;
            this.titleView = titleView;
            this.subtitleView = subtitleView;
            this.captionView = captionView;
      }

      /**
       * Differs from the first constructor in argument order as well as in the checkBox type:
       * actionButton comes before backButton, and icon comes after the ad frames. backButton and
       * icon are both ImageView, so passing them in swapped order would still compile and bind the
       * wrong views.
       */
      public ItemCardBinding(RelativeLayout root, LinearLayout bannerArea, LinearLayout bannerArea2,
                  RelativeLayout bannerLayout, RelativeLayout bannerLayout2,
                  AppCompatButton actionButton, ImageView backButton, CheckBox checkBox,
                  FrameLayout nativeAd, FrameLayout nativeAd2, ImageView icon,
                  RecyclerView recyclerList, TextView titleView, TextView subtitleView,
                  TextView captionView) {
            this.root = root;
            this.bannerArea = bannerArea;
            this.bannerArea2 = bannerArea2;
            this.bannerLayout = bannerLayout;
            this.bannerLayout2 = bannerLayout2;
            this.actionButton = actionButton;
            this.backButton = backButton;
            this.checkBox = checkBox;
            this.nativeAd = nativeAd;
            this.nativeAd2 = nativeAd2;
            this.icon = icon;
            this.recyclerList = recyclerList;
            this.titleView = titleView;
            this.subtitleView = subtitleView;
            this.captionView = captionView;
      }
}
