package app.media;

import H6.z_2;

import android.content.Context;

import com.ralledor.hd.video.db.VideoDatabase;

/**
 * Reads from the "hide_db" database that HideVideoCoroutine writes to, and returns c() from its
 * DAO.
 */
public final class HiddenCountCoroutine extends t6.i_2 implements y6.e_2 {
    public final Context context;

    public HiddenCountCoroutine(Context context, r6.e_2 completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((HiddenCountCoroutine) n((z_2) p1, (r6.e_2) p2)).p(o6.h_2.a);
    }

    @Override
    public final r6.e_2 n(Object value, r6.e_2 completion) {
        return new HiddenCountCoroutine(this.context, completion);
    }

    @Override
    public final Object p(Object result) {
        e4.a_2.E(result);
        // Opened with the application context, so the database keeps no reference to an Activity.
        VideoDatabase db = (VideoDatabase)
                com.bumptech.glide.d_2.i(this.context.getApplicationContext(), VideoDatabase.class,
                        "hide_db").b();
        return ((android.support.v4.media.d_2) db.playlistDao()).c();
    }
}
