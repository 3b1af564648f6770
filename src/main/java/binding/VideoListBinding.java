/*
 * Holds the views of one inflated layout as final references that the constructor sets once and
 * nothing changes afterwards. Every field is typed as plain View, so a caller casts to the
 * concrete widget before using it.
 */
package binding;

import android.view.View;
import com.ralledor.hd.video.R;

/**
 * Views of the search results screen (layout R.layout.fragment_video_list): two ad placements, the list, the ad
 * placeholders and their texts, and the empty text.
 */
public final class VideoListBinding {
      public final View root;

      public final View bannerArea;

      public final View bannerArea2;

      public final View bannerLayout;

      public final View bannerLayout2;

      public final View nativeAd;

      public final View nativeAd2;

      public final View recyclerView;

      public final View adPlaceholder;

      public final View adPlaceholder2;

      public final View adText;

      public final View adText2;

      public final View emptyText;

      /**
       * Arguments are stored by position with no checks, so a null or swapped argument goes
       * straight into the matching field and shows up only when a caller casts or uses it.
       */
      public VideoListBinding(View root, View bannerArea, View bannerArea2, View bannerLayout,
                  View bannerLayout2, View nativeAd, View nativeAd2, View recyclerView,
                  View adPlaceholder, View adPlaceholder2, View adText, View adText2, View emptyText) {
            this.root = root;
            this.bannerArea = bannerArea;
            this.bannerArea2 = bannerArea2;
            this.bannerLayout = bannerLayout;
            this.bannerLayout2 = bannerLayout2;
            this.nativeAd = nativeAd;
            this.nativeAd2 = nativeAd2;
            this.recyclerView = recyclerView;
            this.adPlaceholder = adPlaceholder;
            this.adPlaceholder2 = adPlaceholder2;
            this.adText = adText;
            this.adText2 = adText2;
            this.emptyText = emptyText;
      }
}
