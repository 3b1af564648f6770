package bindings;

import android.view.View;
import com.ralledor.hd.video.R;

/**
 * Views of the folders tab (layout R.layout.fragment_folder). The constructor's trailing int is the layout's
 * tag and is not kept.
 */
public final class FolderBinding {
      public final View root;

      public final View image;

      public final View progressBar;

      public final View recyclerView;

      public final View emptyText;

      public FolderBinding(View root, View image, View progressBar, View recyclerView,
                  View emptyText, int tag) {
            this.root = root;
            this.image = image;
            this.progressBar = progressBar;
            this.recyclerView = recyclerView;
            this.emptyText = emptyText;
      }
}
