/*
 * Holds references to the views of a layout that comes in three shapes, one per constructor, each
 * taking its sixteen arguments in its own order. image, overlayView, recyclerList and loadingView
 * receive a different widget type in each constructor, so they are declared as View. actionButton
 * is a plain TextView or an AppCompatButton, and the TextView type covers both. Besides the final
 * fields there is a set of mutable alias fields: caption, root, the banner fields and the two ad
 * frames. Only the first constructor fills them, pointing each alias at one of its panels or
 * frames; the other two constructors leave every alias null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingBinding {
      public final LinearLayout leftPanel;

      public final LinearLayout centerPanel;

      public final LinearLayout rightPanel;

      public final RelativeLayout topPanel;

      public final RelativeLayout bottomPanel;

      public final TextView titleView;

      public final TextView subtitleView;

      public final RelativeLayout sidePanel;

      public final TextView captionView;

      public final FrameLayout firstFrame;

      public final FrameLayout secondFrame;

      public final View image;

      public final View overlayView;

      /**
       * A RecyclerView, a ProgressBar or a LinearLayout in constructor order; the first
       * constructor also copies it into caption.
       */
      public final View recyclerList;

      public final TextView actionButton;

      /**
       * A TextView, a RecyclerView or a LottieAnimationView in constructor order, so animation or
       * adapter calls need a type check first.
       */
      public final View loadingView;

      /** The recents list as CallbackDispatcher 9 names it: recyclerList of the main screen. */
      public View caption;

      /** The names MainFragment gives the views of constructor 1: root and the two ad slots. */
      public LinearLayout root;

      /**
       * Like root above, these alias fields are not final and start as null. Only the first
       * constructor sets them, so code reading them after the second or third constructor gets
       * null. Reassigning an alias later does not change the final field it was copied from.
       */
      public LinearLayout bannerArea;

      public LinearLayout bannerArea2;

      public RelativeLayout bannerLayout;

      public RelativeLayout bannerLayout2;

      public FrameLayout nativeAd;

      public FrameLayout nativeAd2;

      public LoadingBinding(LinearLayout leftPanel, LinearLayout centerPanel,
                  LinearLayout rightPanel, RelativeLayout topPanel, RelativeLayout bottomPanel,
                  TextView titleView, TextView subtitleView, RelativeLayout sidePanel,
                  TextView captionView, ImageView image, FrameLayout firstFrame,
                  FrameLayout secondFrame, FrameLayout overlayView, RecyclerView recyclerList,
                  TextView actionButton, TextView loadingView) {
            this.leftPanel = leftPanel;
            this.centerPanel = centerPanel;
            this.rightPanel = rightPanel;
            this.topPanel = topPanel;
            this.bottomPanel = bottomPanel;
            this.titleView = titleView;
            this.subtitleView = subtitleView;
            this.sidePanel = sidePanel;
            this.captionView = captionView;
            this.image = image;
            this.firstFrame = firstFrame;
            this.secondFrame = secondFrame;
            this.overlayView = overlayView;
            this.recyclerList = recyclerList;
            this.caption = recyclerList;
            // The aliases copy references, not views: root and leftPanel, for example, name the
            // same LinearLayout, so a change made through either shows on one widget. firstFrame
            // gets no alias. nativeAd takes secondFrame, and nativeAd2 takes overlayView, which
            // this constructor types as FrameLayout.
            this.root = leftPanel;
            this.bannerArea = centerPanel;
            this.bannerArea2 = rightPanel;
            this.bannerLayout = topPanel;
            this.bannerLayout2 = bottomPanel;
            this.nativeAd = secondFrame;
            this.nativeAd2 = overlayView;
            this.actionButton = actionButton;
            this.loadingView = loadingView;
      }

      /**
       * Second shape: image is a CheckBox, overlayView an ImageView, recyclerList a ProgressBar
       * and loadingView a RecyclerView. None of the alias fields are set.
       */
      public LoadingBinding(RelativeLayout topPanel, LinearLayout leftPanel,
                  LinearLayout centerPanel, RelativeLayout bottomPanel, RelativeLayout sidePanel,
                  CheckBox image, AppCompatButton actionButton, LinearLayout rightPanel,
                  FrameLayout firstFrame, FrameLayout secondFrame, ImageView overlayView,
                  ProgressBar recyclerList, RecyclerView loadingView, TextView titleView,
                  TextView subtitleView, TextView captionView) {
            this.topPanel = topPanel;
            this.leftPanel = leftPanel;
            this.centerPanel = centerPanel;
            this.bottomPanel = bottomPanel;
            this.sidePanel = sidePanel;
            this.image = image;
            this.actionButton = actionButton;
            this.rightPanel = rightPanel;
            this.firstFrame = firstFrame;
            this.secondFrame = secondFrame;
            this.overlayView = overlayView;
            this.recyclerList = recyclerList;
            this.loadingView = loadingView;
            this.titleView = titleView;
            this.subtitleView = subtitleView;
            this.captionView = captionView;
      }

      public LoadingBinding(RelativeLayout topPanel, LinearLayout leftPanel, LinearLayout centerPanel,
                  RelativeLayout bottomPanel, RelativeLayout sidePanel, AppCompatButton actionButton,
                  TextView titleView, LinearLayout rightPanel, LinearLayout overlayView,
                  LinearLayout recyclerList, FrameLayout firstFrame, FrameLayout secondFrame,
                  LottieAnimationView loadingView, RelativeLayout image, TextView subtitleView,
                  TextView captionView) {
            this.topPanel = topPanel;
            this.leftPanel = leftPanel;
            this.centerPanel = centerPanel;
            this.bottomPanel = bottomPanel;
            this.sidePanel = sidePanel;
            this.actionButton = actionButton;
            this.titleView = titleView;
            this.rightPanel = rightPanel;
            this.overlayView = overlayView;
            this.recyclerList = recyclerList;
            this.firstFrame = firstFrame;
            this.secondFrame = secondFrame;
            this.loadingView = loadingView;
            this.image = image;
            this.subtitleView = subtitleView;
            this.captionView = captionView;
      }
}
