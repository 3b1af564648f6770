/*
 * Keeps final references to the ten views of a list screen: the two banner areas and their
 * layouts, two ad frames, the RecyclerView, and the emptyImage and emptyText views. A single
 * constructor assigns each field once with its exact widget type, so no field needs a cast.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
      public final RelativeLayout root;

      public final LinearLayout bannerArea;

      public final LinearLayout bannerArea2;

      public final RelativeLayout bannerLayout;

      public final RelativeLayout bannerLayout2;

      public final FrameLayout nativeAd;

      public final FrameLayout nativeAd2;

      public final ImageView emptyImage;

      public final RecyclerView recyclerList;

      public final TextView emptyText;

      /**
       * bannerArea and bannerArea2 share LinearLayout, bannerLayout and bannerLayout2 share
       * RelativeLayout, and nativeAd and nativeAd2 share FrameLayout, so within each pair only the
       * argument order keeps the views apart.
       */
      public ListBinding(RelativeLayout root, LinearLayout bannerArea, LinearLayout bannerArea2,
                  RelativeLayout bannerLayout, RelativeLayout bannerLayout2, FrameLayout nativeAd,
                  FrameLayout nativeAd2, ImageView emptyImage, RecyclerView recyclerList,
                  TextView emptyText) {
            this.root = root;
            this.bannerArea = bannerArea;
            this.bannerArea2 = bannerArea2;
            this.bannerLayout = bannerLayout;
            this.bannerLayout2 = bannerLayout2;
            this.nativeAd = nativeAd;
            this.nativeAd2 = nativeAd2;
            this.emptyImage = emptyImage;
            this.recyclerList = recyclerList;
            this.emptyText = emptyText;
      }
}
