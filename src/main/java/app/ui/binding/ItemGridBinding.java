package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * References to the views of one grid item. Every field keeps the exact widget type passed in, and
 * no argument is null-checked.
 */
public final class ItemGridBinding {
      public final RelativeLayout root;

      public final LinearLayout leftPanel;

      public final LinearLayout rightPanel;

      public final RelativeLayout topPanel;

      public final RelativeLayout bottomPanel;

      public final ImageView image;

      public final ImageView icon;

      public final FrameLayout firstFrame;

      public final FrameLayout secondFrame;

      public final ImageView badge;

      public final RecyclerView recyclerList;

      public final TextView titleView;

      public final TextView subtitleView;

      public final TextView captionView;

      /**
       * The trailing int is not stored in any field, so instances differ only in the views passed.
       */
      public ItemGridBinding(RelativeLayout root, LinearLayout leftPanel, LinearLayout rightPanel,
                  RelativeLayout topPanel, RelativeLayout bottomPanel, ImageView image,
                  ImageView icon, FrameLayout firstFrame, FrameLayout secondFrame, ImageView badge,
                  RecyclerView recyclerList, TextView titleView, TextView subtitleView,
                  TextView captionView, int _tag) {
            this.root = root;
            this.leftPanel = leftPanel;
            this.rightPanel = rightPanel;
            this.topPanel = topPanel;
            this.bottomPanel = bottomPanel;
            this.image = image;
            this.icon = icon;
            this.firstFrame = firstFrame;
            this.secondFrame = secondFrame;
            this.badge = badge;
            this.recyclerList = recyclerList;
            this.titleView = titleView;
            this.subtitleView = subtitleView;
            this.captionView = captionView;
      }
}
