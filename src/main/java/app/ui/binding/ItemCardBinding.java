package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

/**
 * References to the views of one card item. Each constructor assigns every final field exactly
 * once. No argument is null-checked, so a null argument surfaces only when that field is used.
 */
public final class ItemCardBinding {
      public final RelativeLayout root;

      public final LinearLayout leftPanel;

      public final LinearLayout rightPanel;

      public final RelativeLayout topPanel;

      public final RelativeLayout bottomPanel;

      public final ImageView image;

      public final AppCompatButton actionButton;

      public final ImageView icon;

      public final FrameLayout firstFrame;

      public final FrameLayout secondFrame;

      /**
       * Declared as View because one constructor passes an ImageView and the other a CheckBox.
       * Check the runtime type before casting to either.
       */
      public final View checkBox;

      public final RecyclerView recyclerList;

      public final TextView titleView;

      public final TextView subtitleView;

      public final TextView captionView;

      public ItemCardBinding(RelativeLayout root, LinearLayout leftPanel, LinearLayout rightPanel,
                  RelativeLayout topPanel, RelativeLayout bottomPanel, ImageView image,
                  AppCompatButton actionButton, ImageView icon, FrameLayout firstFrame,
                  FrameLayout secondFrame, ImageView checkBox, RecyclerView recyclerList,
                  TextView titleView, TextView subtitleView, TextView captionView) {
            this.root = root;
            this.leftPanel = leftPanel;
            this.rightPanel = rightPanel;
            this.topPanel = topPanel;
            this.bottomPanel = bottomPanel;
            this.image = image;
            this.actionButton = actionButton;
            this.icon = icon;
            this.firstFrame = firstFrame;
            this.secondFrame = secondFrame;
            this.checkBox = checkBox;
            this.recyclerList = recyclerList;
            this.titleView = titleView;
            this.subtitleView = subtitleView;
            this.captionView = captionView;
      }

      /**
       * Same fields as the first constructor, except that checkBox is a real CheckBox. The
       * parameter order differs, so arguments cannot be moved between the two overloads by
       * position.
       */
      public ItemCardBinding(RelativeLayout root, LinearLayout leftPanel, LinearLayout rightPanel,
                  RelativeLayout topPanel, RelativeLayout bottomPanel,
                  AppCompatButton actionButton, ImageView image, CheckBox checkBox,
                  FrameLayout firstFrame, FrameLayout secondFrame, ImageView icon,
                  RecyclerView recyclerList, TextView titleView, TextView subtitleView,
                  TextView captionView) {
            this.root = root;
            this.leftPanel = leftPanel;
            this.rightPanel = rightPanel;
            this.topPanel = topPanel;
            this.bottomPanel = bottomPanel;
            this.actionButton = actionButton;
            this.image = image;
            this.checkBox = checkBox;
            this.firstFrame = firstFrame;
            this.secondFrame = secondFrame;
            this.icon = icon;
            this.recyclerList = recyclerList;
            this.titleView = titleView;
            this.subtitleView = subtitleView;
            this.captionView = captionView;
      }
}
