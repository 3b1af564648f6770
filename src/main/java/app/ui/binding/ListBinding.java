package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * References to the views of a list screen, each kept at the exact widget type passed in. There is
 * one constructor and no null check, so every field holds whatever the caller passed, including
 * null.
 */
public final class ListBinding {
      public final RelativeLayout root;

      public final LinearLayout leftPanel;

      public final LinearLayout rightPanel;

      public final RelativeLayout topPanel;

      public final RelativeLayout bottomPanel;

      public final FrameLayout firstFrame;

      public final FrameLayout secondFrame;

      public final ImageView image;

      public final RecyclerView recyclerList;

      public final TextView titleView;

      public ListBinding(RelativeLayout root, LinearLayout leftPanel, LinearLayout rightPanel,
                  RelativeLayout topPanel, RelativeLayout bottomPanel, FrameLayout firstFrame,
                  FrameLayout secondFrame, ImageView image, RecyclerView recyclerList,
                  TextView titleView) {
            this.root = root;
            this.leftPanel = leftPanel;
            this.rightPanel = rightPanel;
            this.topPanel = topPanel;
            this.bottomPanel = bottomPanel;
            this.firstFrame = firstFrame;
            this.secondFrame = secondFrame;
            this.image = image;
            this.recyclerList = recyclerList;
            this.titleView = titleView;
      }
}
