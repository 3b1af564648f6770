package listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.data.PlaylistDao;
import app.data.PlaylistEntry;
import app.dialog.PlaylistFragment;
import kotlin.jvm.internal.Ref;
import com.ralledor.hd.video.R;

/**
 * Answer of the "new playlist" lookup by title (ActionClickListener action 5): with no playlist of
 * that title the entry is inserted and the list reloaded, otherwise "name already exists" is shown.
 * Only the first answer counts, as the insert itself makes the lookup answer again.
 */
public final class NewPlaylistObserver implements Observer {
    public final PlaylistFragment fragment;
    public final PlaylistDao dao;
    public final Ref.ObjectRef entry;
    public final Ref.ObjectRef title;
    private boolean answered;

    public NewPlaylistObserver(PlaylistFragment fragment, PlaylistDao dao, Ref.ObjectRef entry, Ref.ObjectRef title) {
        this.fragment = fragment;
        this.dao = dao;
        this.entry = entry;
        this.title = title;
    }

    @Override
    public void onChanged(Object value) {
        if (answered) {
            return;
        }
        answered = true;
        if (value == null) {
            dao.insertVideo((PlaylistEntry) entry.element);
            fragment.loadPlaylists();
        } else if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.name_already_exists), Toast.LENGTH_SHORT).show();
        }
    }
}
