/*
 * Hides one file and records it in hide_db in a single pass with no suspension point, so invoke
 * and execute both finish all the work before they return. create copies context and path into a
 * new instance for the given continuation, and invoke runs that copy. The database is built with
 * main-thread queries allowed and is closed before the result is returned.
 */
package app.media;

import app.coroutines.resume.MediaUtils;
import kotlinx.coroutines.CoroutineScope;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.content.Context;
import android.util.Log;

import app.data.PlaylistDao;
import app.data.PlaylistEntry;
import com.ralledor.hd.video.db.VideoDatabase;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine step that calls MediaUtils.hideVideo on the file, then records it in "hide_db" with the base name of the
 * file as the name and the original path.
 */
public final class HideVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String path;

    public HideVideoCoroutine(Context context, String path) {
        this(context, path, null);
    }

    public HideVideoCoroutine(Context context, String path, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.path = path;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HideVideoCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        Continuation continuation = new HideVideoCoroutine(this.context, this.path, completion);
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

            ResultKt.throwOnFailure($result);
            // Runs first, so if it throws, no row is written to hide_db.
            MediaUtils.hideVideo(this.context, this.path);
            RoomDatabase.Builder<VideoDatabase> builder = Room.databaseBuilder(this.context.getApplicationContext(), VideoDatabase.class, "hide_db");
            // Room rejects main-thread queries unless this is set, and execute runs on whatever
            // thread calls it.
            builder.allowMainThreadQueries();
            VideoDatabase database = (VideoDatabase) builder.build();
            PlaylistDao dao = database.playlistDao();
            // Example: path "/sdcard/Movies/trip.mp4" stores the name "trip" and the full path
            // unchanged.
            PlaylistEntry entry = new PlaylistEntry(FilesKt.getNameWithoutExtension(new File(this.path)), this.path);
            dao.insertVideo(entry);
            database.close();
            // Log.d returns the number of bytes written, which is boxed and returned as the
            // result; the logged text is the file's parent directory.
            return new Integer(Log.d("ptahhas", (new File(this.path)).getParent()));
       }

    /**
     * Runs the step at once on the calling thread.
     */
    public final Object execute() {
        return invokeSuspend(Unit.INSTANCE);
    }
}
