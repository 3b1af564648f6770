package app.ui.binding;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * References to the views of a paged screen. contentView and tabs are typed as ViewGroup because
 * the two constructors supply different widgets for them.
 */
public final class ViewPagerBinding {
      public final RelativeLayout root;

      public final LinearLayout leftPanel;

      public final LinearLayout rightPanel;

      public final RelativeLayout topPanel;

      public final RelativeLayout bottomPanel;

      public final ImageView image;

      public final FrameLayout firstFrame;

      public final FrameLayout secondFrame;

      public final RelativeLayout sidePanel;

      public final ViewGroup contentView;

      public final ViewGroup tabs;

      /**
       * Here contentView is a RecyclerView and tabs is a plain RelativeLayout, so casting tabs to
       * TabLayout fails for instances built this way.
       */
      public ViewPagerBinding(RelativeLayout root, LinearLayout leftPanel, LinearLayout rightPanel,
                  RelativeLayout topPanel, RelativeLayout bottomPanel, ImageView image,
                  FrameLayout firstFrame, FrameLayout secondFrame, RecyclerView contentView,
                  RelativeLayout sidePanel, RelativeLayout tabs) {
            this.root = root;
            this.leftPanel = leftPanel;
            this.rightPanel = rightPanel;
            this.topPanel = topPanel;
            this.bottomPanel = bottomPanel;
            this.image = image;
            this.firstFrame = firstFrame;
            this.secondFrame = secondFrame;
            this.contentView = contentView;
            this.sidePanel = sidePanel;
            this.tabs = tabs;
      }

      /**
       * Here contentView is a ViewPager and tabs is a TabLayout. Code that pages or selects tabs
       * needs an instance from this constructor.
       */
      public ViewPagerBinding(RelativeLayout root, LinearLayout leftPanel, LinearLayout rightPanel,
                  RelativeLayout topPanel, RelativeLayout bottomPanel, ImageView image,
                  ViewPager contentView, FrameLayout firstFrame, FrameLayout secondFrame,
                  RelativeLayout sidePanel, TabLayout tabs) {
            this.root = root;
            this.leftPanel = leftPanel;
            this.rightPanel = rightPanel;
            this.topPanel = topPanel;
            this.bottomPanel = bottomPanel;
            this.image = image;
            this.contentView = contentView;
            this.firstFrame = firstFrame;
            this.secondFrame = secondFrame;
            this.sidePanel = sidePanel;
            this.tabs = tabs;
      }
}
