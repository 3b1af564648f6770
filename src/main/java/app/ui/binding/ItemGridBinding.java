/*
 * Keeps final references to the fourteen views of a grid screen, each with the exact widget type
 * it receives, so callers need no casts. A single constructor assigns every field once.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemGridBinding {
      public final RelativeLayout root;

      public final LinearLayout bannerArea;

      public final LinearLayout bannerArea2;

      public final RelativeLayout bannerLayout;

      public final RelativeLayout bannerLayout2;

      public final ImageView backButton;

      public final ImageView icon;

      public final FrameLayout nativeAd;

      public final FrameLayout nativeAd2;

      public final ImageView emptyImage;

      /**
       * Stored as a RecyclerView, so an adapter and a layout manager can be set on it without a
       * cast.
       */
      public final RecyclerView recyclerList;

      public final TextView titleView;

      public final TextView subtitleView;

      public final TextView captionView;

      /**
       * Takes the views by position. backButton, icon and emptyImage are all ImageView, and
       * titleView, subtitleView and captionView are all TextView, so the compiler cannot catch two
       * of them passed in swapped order.
       */
      public ItemGridBinding(RelativeLayout root, LinearLayout bannerArea, LinearLayout bannerArea2,
                  RelativeLayout bannerLayout, RelativeLayout bannerLayout2, ImageView backButton,
                  ImageView icon, FrameLayout nativeAd, FrameLayout nativeAd2, ImageView emptyImage,
                  RecyclerView recyclerList, TextView titleView, TextView subtitleView,
                  TextView captionView, int _tag) {
            this.root = root;
            this.bannerArea = bannerArea;
            this.bannerArea2 = bannerArea2;
            this.bannerLayout = bannerLayout;
            this.bannerLayout2 = bannerLayout2;
            this.backButton = backButton;
            this.icon = icon;
            this.nativeAd = nativeAd;
            this.nativeAd2 = nativeAd2;
            this.emptyImage = emptyImage;
            this.recyclerList = recyclerList;
            this.titleView = titleView;
            this.subtitleView = subtitleView;
            this.captionView = captionView;
      }
}
