/*
 * Stores final references to the views of a video item layout in one of two shapes. Both
 * constructors set all seventeen fields, but recyclerList, container, playerView and divider
 * receive different widget types depending on the constructor, so those fields are declared as
 * ViewGroup or View. Readers of those four fields must cast to the type the chosen constructor was
 * given; the other thirteen fields keep one concrete type.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

public final class ItemVideoBinding {
      public final RelativeLayout root;

      public final LinearLayout bannerArea;

      public final LinearLayout bannerArea2;

      public final RelativeLayout bannerLayout;

      public final RelativeLayout bannerLayout2;

      public final ImageView thumbnail;

      public final ImageView icon;

      public final LinearLayout footer;

      public final RelativeLayout header;

      public final FrameLayout nativeAd;

      public final FrameLayout nativeAd2;

      public final ImageView badge;

      /**
       * A RecyclerView in the first shape and a LinearLayout in the second. ViewGroup is the
       * narrowest type both share, so only ViewGroup methods are available without a cast, and
       * setAdapter needs one.
       */
      public final ViewGroup recyclerList;

      public final ViewGroup container;

      /**
       * A PlayerView in the first shape and an ImageView in the second, so code attaching a player
       * must first test for PlayerView.
       */
      public final View playerView;

      public final TextView titleView;

      /**
       * A TextView in the first shape and a FrameLayout in the second.
       */
      public final View divider;

      public ItemVideoBinding(RelativeLayout root, LinearLayout bannerArea, LinearLayout bannerArea2,
                  RelativeLayout bannerLayout, RelativeLayout bannerLayout2, ImageView thumbnail,
                  ImageView icon, LinearLayout footer, RelativeLayout header,
                  FrameLayout nativeAd, FrameLayout nativeAd2, ImageView badge,
                  RecyclerView recyclerList, RelativeLayout container, PlayerView playerView,
                  TextView titleView, TextView divider) {
            this.root = root;
            this.bannerArea = bannerArea;
            this.bannerArea2 = bannerArea2;
            this.bannerLayout = bannerLayout;
            this.bannerLayout2 = bannerLayout2;
            this.thumbnail = thumbnail;
            this.icon = icon;
            this.footer = footer;
            this.header = header;
            this.nativeAd = nativeAd;
            this.nativeAd2 = nativeAd2;
            this.badge = badge;
            this.recyclerList = recyclerList;
            this.container = container;
            this.playerView = playerView;
            this.titleView = titleView;
            this.divider = divider;
      }

      /**
       * Builds the second shape, with layouts first and the ImageViews grouped together.
       * thumbnail, icon, badge and playerView are four consecutive ImageView parameters, so the
       * compiler does not check their order.
       */
      public ItemVideoBinding(RelativeLayout root, LinearLayout bannerArea, LinearLayout bannerArea2,
                  RelativeLayout bannerLayout, RelativeLayout bannerLayout2, LinearLayout footer,
                  LinearLayout container, LinearLayout recyclerList, RelativeLayout header,
                  ImageView thumbnail, ImageView icon, ImageView badge,
                  ImageView playerView, FrameLayout nativeAd, FrameLayout nativeAd2,
                  FrameLayout divider, TextView titleView) {
            this.root = root;
            this.bannerArea = bannerArea;
            this.bannerArea2 = bannerArea2;
            this.bannerLayout = bannerLayout;
            this.bannerLayout2 = bannerLayout2;
            this.footer = footer;
            this.container = container;
            this.recyclerList = recyclerList;
            this.header = header;
            this.thumbnail = thumbnail;
            this.icon = icon;
            this.badge = badge;
            this.playerView = playerView;
            this.nativeAd = nativeAd;
            this.nativeAd2 = nativeAd2;
            this.divider = divider;
            this.titleView = titleView;
      }
}
