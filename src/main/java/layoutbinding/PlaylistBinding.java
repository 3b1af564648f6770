package layoutbinding;

import android.view.View;
import com.ralledor.hd.video.R;

/**
 * Views of the playlists tab (layout R.layout.fragment_playlist): the new-playlist row, the list and the
 * no-data text.
 */
public final class PlaylistBinding {
      public final View root;

      public final View actionLayout;

      public final View recyclerView;

      public final View noDataText;

      public PlaylistBinding(View root, View actionLayout, View recyclerView, View noDataText) {
            this.root = root;
            this.actionLayout = actionLayout;
            this.recyclerView = recyclerView;
            this.noDataText = noDataText;
      }
}
