package tasks;

import java.io.File;
import java.util.List;

import app.data.PlaylistEntry;
import app.dialog.SortedVideoFragment;
import app.session.AppHelper;
import app.video.actions.VideoActionTask;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Ref;
import model.SelectableItem;

/**
 * Opens the options dialog for a video of the all-videos tab, once the favourites lookup started
 * just before has had time to fill favorites.
 */
public final class DelayedFavoriteAction implements Runnable {
    public final SortedVideoFragment fragment;
    public final SelectableItem item;
    public final Ref.ObjectRef favorites;
    public final int position;

    public DelayedFavoriteAction(SortedVideoFragment fragment, SelectableItem item, Ref.ObjectRef favorites, int position) {
        this.fragment = fragment;
        this.item = item;
        this.favorites = favorites;
        this.position = position;
    }

    @Override
    public final void run() {
        if (!this.fragment.isAdded()) {
            return;
        }
        // The dialog removes a favourite by its id: that of the favourite with this video's path.
        int favoriteId = 0;
        if (this.favorites.element != null) {
            for (Object favorite : (List) this.favorites.element) {
                if (((PlaylistEntry) favorite).path.equals(this.item.path)) {
                    favoriteId = ((PlaylistEntry) favorite).id;
                    break;
                }
            }
        }
        AppHelper.showVideoDialog(favoriteId, this.fragment.requireActivity(), FilesKt.getNameWithoutExtension(new File(this.item.path)),
                this.item.path, "", String.valueOf(this.position), new VideoActionTask(this.item, this.fragment, 9));
    }
}
