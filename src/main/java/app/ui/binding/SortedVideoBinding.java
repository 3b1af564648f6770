package app.ui.binding;

import android.view.View;
import com.ralledor.hd.video.R;

/**
 * Views of the all-videos tab (layout R.layout.fragment_sorted_video): empty-state image and text, the list, and
 * the permission prompt with its Allow button.
 */
public final class SortedVideoBinding {
      public final View root;

      public final View emptyImage;

      public final View recyclerList;

      public final View allowButton;

      public final View permissionText;

      public final View emptyText;

      public SortedVideoBinding(View root, View emptyImage, View recyclerList, View allowButton,
                  View permissionText, View emptyText) {
            this.root = root;
            this.emptyImage = emptyImage;
            this.recyclerList = recyclerList;
            this.allowButton = allowButton;
            this.permissionText = permissionText;
            this.emptyText = emptyText;
      }
}
