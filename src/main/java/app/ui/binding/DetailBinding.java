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

/**
 * References to the views of a detail screen. separator, actionView, indicatorView and titleView
 * are plain View fields because each of the three constructors supplies a different widget type
 * for them. Their names do not imply their types.
 */
public final class DetailBinding {
      public final RelativeLayout root;

      public final LinearLayout leftPanel;

      public final LinearLayout rightPanel;

      public final RelativeLayout topPanel;

      public final RelativeLayout bottomPanel;

      public final ImageView image;

      public final FrameLayout firstFrame;

      public final FrameLayout secondFrame;

      public final View separator;

      public final View actionView;

      public final View indicatorView;

      public final View titleView;

      /**
       * separator is an ImageView, actionView a RecyclerView, and indicatorView and titleView are
       * TextViews.
       */
      public DetailBinding(RelativeLayout root, LinearLayout leftPanel, LinearLayout rightPanel,
                  RelativeLayout topPanel, RelativeLayout bottomPanel, ImageView image,
                  FrameLayout firstFrame, FrameLayout secondFrame, ImageView separator,
                  RecyclerView actionView, TextView indicatorView, TextView titleView) {
            this.root = root;
            this.leftPanel = leftPanel;
            this.rightPanel = rightPanel;
            this.topPanel = topPanel;
            this.bottomPanel = bottomPanel;
            this.image = image;
            this.firstFrame = firstFrame;
            this.secondFrame = secondFrame;
            this.separator = separator;
            this.actionView = actionView;
            this.indicatorView = indicatorView;
            this.titleView = titleView;
      }

      /**
       * actionView is an AppCompatButton, indicatorView a PlayerView, separator a RelativeLayout
       * and titleView a TextView.
       */
      public DetailBinding(RelativeLayout root, LinearLayout leftPanel, LinearLayout rightPanel,
                  RelativeLayout topPanel, RelativeLayout bottomPanel, ImageView image,
                  AppCompatButton actionView, FrameLayout firstFrame, FrameLayout secondFrame,
                  PlayerView indicatorView, RelativeLayout separator, TextView titleView) {
            this.root = root;
            this.leftPanel = leftPanel;
            this.rightPanel = rightPanel;
            this.topPanel = topPanel;
            this.bottomPanel = bottomPanel;
            this.image = image;
            this.actionView = actionView;
            this.firstFrame = firstFrame;
            this.secondFrame = secondFrame;
            this.indicatorView = indicatorView;
            this.separator = separator;
            this.titleView = titleView;
      }

      /**
       * indicatorView is a DotsIndicator, actionView a LinearLayout, separator a RelativeLayout
       * and titleView a ViewPager. Text calls on titleView therefore need one of the first two
       * shapes.
       */
      public DetailBinding(RelativeLayout root, LinearLayout leftPanel, LinearLayout rightPanel,
                  RelativeLayout topPanel, RelativeLayout bottomPanel, ImageView image,
                  DotsIndicator indicatorView, LinearLayout actionView, FrameLayout firstFrame,
                  FrameLayout secondFrame, RelativeLayout separator, ViewPager titleView) {
            this.root = root;
            this.leftPanel = leftPanel;
            this.rightPanel = rightPanel;
            this.topPanel = topPanel;
            this.bottomPanel = bottomPanel;
            this.image = image;
            this.indicatorView = indicatorView;
            this.actionView = actionView;
            this.firstFrame = firstFrame;
            this.secondFrame = secondFrame;
            this.separator = separator;
            this.titleView = titleView;
      }
}
