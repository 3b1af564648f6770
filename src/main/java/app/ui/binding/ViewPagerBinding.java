/*
 * Keeps final references to the eleven views of a paged screen in one of two shapes. Both
 * constructors assign every field. contentView is a RecyclerView or a ViewPager, and tabs is a
 * RelativeLayout or a TabLayout, so both are declared as ViewGroup, the closest type each pair
 * shares.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ViewPagerBinding {
      public final RelativeLayout root;

      public final LinearLayout bannerArea;

      public final LinearLayout bannerArea2;

      public final RelativeLayout bannerLayout;

      public final RelativeLayout bannerLayout2;

      public final ImageView image;

      public final FrameLayout nativeAd;

      public final FrameLayout nativeAd2;

      public final RelativeLayout sidePanel;

      /**
       * Setting a PagerAdapter needs a ViewPager cast, which holds only for the second
       * constructor; under the first, this field holds a RecyclerView.
       */
      public final ViewGroup contentView;

      /**
       * TabLayout.setupWithViewPager can be used only when both tabs and contentView came from the
       * second constructor.
       */
      public final ViewGroup tabs;

      public ViewPagerBinding(RelativeLayout root, LinearLayout bannerArea, LinearLayout bannerArea2,
                  RelativeLayout bannerLayout, RelativeLayout bannerLayout2, ImageView image,
                  FrameLayout nativeAd, FrameLayout nativeAd2, RecyclerView contentView,
                  RelativeLayout sidePanel, RelativeLayout tabs) {
            this.root = root;
            this.bannerArea = bannerArea;
            this.bannerArea2 = bannerArea2;
            this.bannerLayout = bannerLayout;
            this.bannerLayout2 = bannerLayout2;
            this.image = image;
            this.nativeAd = nativeAd;
            this.nativeAd2 = nativeAd2;
            this.contentView = contentView;
            this.sidePanel = sidePanel;
            this.tabs = tabs;
      }

      /**
       * Unlike the first constructor, contentView comes before the two ad frames rather than after
       * them.
       */
      public ViewPagerBinding(RelativeLayout root, LinearLayout bannerArea, LinearLayout bannerArea2,
                  RelativeLayout bannerLayout, RelativeLayout bannerLayout2, ImageView image,
                  ViewPager contentView, FrameLayout nativeAd, FrameLayout nativeAd2,
                  RelativeLayout sidePanel, TabLayout tabs) {
            this.root = root;
            this.bannerArea = bannerArea;
            this.bannerArea2 = bannerArea2;
            this.bannerLayout = bannerLayout;
            this.bannerLayout2 = bannerLayout2;
            this.image = image;
            this.contentView = contentView;
            this.nativeAd = nativeAd;
            this.nativeAd2 = nativeAd2;
            this.sidePanel = sidePanel;
            this.tabs = tabs;
      }
}
