package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the playlist screen's layout (0x7f0d002e): two ad slots (banner areas, banner
 * layouts, native-ad frames), the back image, the options icon, the empty-state badge and caption,
 * the video list and the title.
 */
public final class VideoListBinding {
      public final RelativeLayout root;
      public final LinearLayout bannerArea;
      public final LinearLayout bannerArea2;
      public final RelativeLayout bannerLayout;
      public final RelativeLayout bannerLayout2;
      public final ImageView image;
      public final ImageView icon;
      public final FrameLayout nativeAd;
      public final FrameLayout nativeAd2;
      public final ImageView badge;
      public final RecyclerView recyclerList;
      public final TextView titleView;
      public final TextView secondTitleView;
      public final TextView captionView;

      /**
       * The trailing int only tells the screen apart (2 = playlist); it is not stored.
       */
      public VideoListBinding(RelativeLayout root, LinearLayout bannerArea, LinearLayout bannerArea2,
                  RelativeLayout bannerLayout, RelativeLayout bannerLayout2, ImageView image,
                  ImageView icon, FrameLayout nativeAd, FrameLayout nativeAd2, ImageView badge,
                  RecyclerView recyclerList, TextView titleView, TextView secondTitleView,
                  TextView captionView, int tag) {
            this.root = root;
            this.bannerArea = bannerArea;
            this.bannerArea2 = bannerArea2;
            this.bannerLayout = bannerLayout;
            this.bannerLayout2 = bannerLayout2;
            this.image = image;
            this.icon = icon;
            this.nativeAd = nativeAd;
            this.nativeAd2 = nativeAd2;
            this.badge = badge;
            this.recyclerList = recyclerList;
            this.titleView = titleView;
            this.secondTitleView = secondTitleView;
            this.captionView = captionView;
      }
}
