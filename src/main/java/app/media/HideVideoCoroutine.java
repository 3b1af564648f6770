package app.media;

import H6.A_2;
import H6.z_2;

import N0.x_2;

import android.content.Context;
import android.util.Log;

import app.data.PlaylistDao;
import app.data.PlaylistEntry;
import com.ralledor.hd.video.db.VideoDatabase;

import java.io.File;

/**
 * Coroutine step that calls A_2.b on the file, then records it in "hide_db" with x6.a_2.K of the
 * file as the name and the original path.
 */
public final class HideVideoCoroutine extends t6.i_2 implements y6.e_2 {
    public final Context context;
    public final String path;

    public HideVideoCoroutine(Context context, String path, r6.e_2 completion) {
        super(2, completion);
        this.context = context;
        this.path = path;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((HideVideoCoroutine) n((z_2) p1, (r6.e_2) p2)).p(o6.h_2.a);
    }

    @Override
    public final r6.e_2 n(Object value, r6.e_2 completion) {
        // Each call builds a fresh instance bound to the new completion. Context and path are
        // carried over unchanged.
        r6.e_2 continuation = new HideVideoCoroutine(this.context, this.path, completion);
        return continuation;
    }

    @Override
    public final Object p(Object $result) {

            e4.a_2.E($result);
            A_2.b(this.context, this.path);
            x_2 builder = com.bumptech.glide.d_2.i(this.context.getApplicationContext(), VideoDatabase.class, "hide_db");
            builder.j = true;
            PlaylistDao dao = ((VideoDatabase) builder.b()).playlistDao();
            PlaylistEntry entry = new PlaylistEntry(x6.a_2.K(new File(this.path)), this.path);
            ((android.support.v4.media.d_2) dao).f(entry);
            // The result is the int from Log.d, boxed. No database result is returned.
            return new Integer(Log.d("ptahhas", (new File(this.path)).getParent()));
       }


}
