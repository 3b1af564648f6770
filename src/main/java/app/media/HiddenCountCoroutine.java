/*
 * A two-argument suspend lambda with no suspension points. create copies it with the same context
 * and a new continuation, and invoke runs that copy's invokeSuspend at once. execute skips both
 * and calls invokeSuspend directly with Unit. A new Room database object is built on each run.
 */
package app.media;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.ralledor.hd.video.db.VideoDatabase;

import androidx.room.Room;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reads from the "hide_db" database that HideVideoCoroutine writes to, and returns getAllVideos() from its
 * DAO.
 */
public final class HiddenCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public HiddenCountCoroutine(Context context) {
        this(context, null);
    }

    /**
     * The 2 passed to super is the lambda's arity, matching the two arguments of invoke.
     */
    public HiddenCountCoroutine(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HiddenCountCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new HiddenCountCoroutine(this.context, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result holds a failure; the Unit passed by execute and invoke
        // always gets through.
        ResultKt.throwOnFailure(result);
        VideoDatabase db = (VideoDatabase)
                Room.databaseBuilder(this.context.getApplicationContext(), VideoDatabase.class,
                        "hide_db").build();
        return db.playlistDao().getAllVideos();
    }

    /**
     * Runs the step at once on the calling thread.
     */
    public final Object execute() {
        return invokeSuspend(Unit.INSTANCE);
    }
}
