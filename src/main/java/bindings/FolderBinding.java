package bindings;

import android.view.View;
import com.ralledor.hd.video.R;

/**
 * Views of the folders tab (layout R.layout.fragment_folder). binding is the root; the trailing int is the
 * layout's tag and is not kept.
 */
public final class FolderBinding {
      public final View binding;

      public final View image;

      public final View progressBar;

      public final View recyclerView;

      public final View emptyText;

      public FolderBinding(View binding, View image, View progressBar, View recyclerView,
                  View emptyText, int _tag) {
            this.binding = binding;
            this.image = image;
            this.progressBar = progressBar;
            this.recyclerView = recyclerView;
            this.emptyText = emptyText;
      }
}
