package app.video.ui;

import com.ralledor.hd.video.db.VideoDao;

import androidx.lifecycle.Observer;

import app.data.PlaylistDao;
import app.data.PlaylistEntry;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class DeleteEntityObserver implements Observer<List<? extends PlaylistEntry>> {
    // Kind of observer; every kind does the same work.
    public final int variant;

    public final Ref.ObjectRef data;

    public final PlaylistDao dao;

    /**
     * Only a VideoDao is accepted, which is what lets onChanged cast dao back to VideoDao.
     */
    public DeleteEntityObserver(VideoDao dao, Ref.ObjectRef dataHolder, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.data = dataHolder;
    }

    @Override
    // androidx.lifecycle.Observer
    public final void onChanged(List<? extends PlaylistEntry> it) {
        VideoDao videoDao = (VideoDao) this.dao;
        int id = ((PlaylistEntry) this.data.element).id;
        videoDao.deleteById(id);
    }
}
