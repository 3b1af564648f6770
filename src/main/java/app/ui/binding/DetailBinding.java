/*
 * Holds final references to the views of one screen layout, so callers reach them without repeated
 * lookups. Each of the three constructors fills all twelve fields, but each takes its arguments in
 * a different order. Each also passes different widget types for separator, actionView,
 * indicatorView and titleView, which is why those four fields are declared with a wider type. Java
 * picks the constructor from the static types of the arguments, so the caller's types decide which
 * shape is built. Code reading a widened field must cast it to the type its constructor received.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class DetailBinding {
      public final RelativeLayout root;

      public final LinearLayout bannerArea;

      public final LinearLayout bannerArea2;

      public final RelativeLayout bannerLayout;

      public final RelativeLayout bannerLayout2;

      public final ImageView image;

      public final FrameLayout nativeAd;

      public final FrameLayout nativeAd2;

      /**
       * An ImageView from the first constructor and a RelativeLayout from the other two.
       */
      public final View separator;

      /**
       * Holds a RecyclerView, an AppCompatButton or a LinearLayout, for the first, second or third
       * constructor; check it with instanceof before casting.
       */
      public final View actionView;

      /**
       * Holds a TextView, a PlayerView or a DotsIndicator in constructor order, so player or
       * indicator calls need a type check first.
       */
      public final View indicatorView;

      /**
       * A TextView from the first two constructors but a ViewPager from the third, so setText is
       * reachable only through a cast that holds for the first two shapes.
       */
      public final View titleView;

      public DetailBinding(RelativeLayout root, LinearLayout bannerArea, LinearLayout bannerArea2,
                  RelativeLayout bannerLayout, RelativeLayout bannerLayout2, ImageView image,
                  FrameLayout nativeAd, FrameLayout nativeAd2, ImageView separator,
                  RecyclerView actionView, TextView indicatorView, TextView titleView) {
            this.root = root;
            this.bannerArea = bannerArea;
            this.bannerArea2 = bannerArea2;
            this.bannerLayout = bannerLayout;
            this.bannerLayout2 = bannerLayout2;
            this.image = image;
            this.nativeAd = nativeAd;
            this.nativeAd2 = nativeAd2;
            this.separator = separator;
            this.actionView = actionView;
            this.indicatorView = indicatorView;
            this.titleView = titleView;
      }

      public DetailBinding(RelativeLayout root, LinearLayout bannerArea, LinearLayout bannerArea2,
                  RelativeLayout bannerLayout, RelativeLayout bannerLayout2, ImageView image,
                  AppCompatButton actionView, FrameLayout nativeAd, FrameLayout nativeAd2,
                  PlayerView indicatorView, RelativeLayout separator, TextView titleView) {
            this.root = root;
            this.bannerArea = bannerArea;
            this.bannerArea2 = bannerArea2;
            this.bannerLayout = bannerLayout;
            this.bannerLayout2 = bannerLayout2;
            this.image = image;
            this.actionView = actionView;
            this.nativeAd = nativeAd;
            this.nativeAd2 = nativeAd2;
            this.indicatorView = indicatorView;
            this.separator = separator;
            this.titleView = titleView;
      }

      public DetailBinding(RelativeLayout root, LinearLayout bannerArea, LinearLayout bannerArea2,
                  RelativeLayout bannerLayout, RelativeLayout bannerLayout2, ImageView image,
                  DotsIndicator indicatorView, LinearLayout actionView, FrameLayout nativeAd,
                  FrameLayout nativeAd2, RelativeLayout separator, ViewPager titleView) {
            this.root = root;
            this.bannerArea = bannerArea;
            this.bannerArea2 = bannerArea2;
            this.bannerLayout = bannerLayout;
            this.bannerLayout2 = bannerLayout2;
            this.image = image;
            this.indicatorView = indicatorView;
            this.actionView = actionView;
            this.nativeAd = nativeAd;
            this.nativeAd2 = nativeAd2;
            this.separator = separator;
            this.titleView = titleView;
      }
}
