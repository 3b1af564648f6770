package app.video.ui;

import android.support.v4.media.d_2;

import androidx.lifecycle.Observer;

import app.data.PlaylistDao;
import app.data.PlaylistEntry;
import app.common.DialogHolder;

import java.util.List;

public final class DeleteEntityObserver implements Observer<List<? extends PlaylistEntry>> {
    // Kind of observer; every kind does the same work.
    public final int variant;

    public final DialogHolder data;

    public final PlaylistDao dao;

    /**
     * Only a d_2 is accepted, which is what lets onChanged cast dao back to d_2.
     */
    public DeleteEntityObserver(d_2 dao, DialogHolder dataHolder, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.data = dataHolder;
    }

    @Override
    // androidx.lifecycle.Observer
    public final void onChanged(List<? extends PlaylistEntry> it) {
        d_2 videoDao = (d_2) this.dao;
        int id = ((PlaylistEntry) this.data.value).id;
        videoDao.b(id);
    }
}
