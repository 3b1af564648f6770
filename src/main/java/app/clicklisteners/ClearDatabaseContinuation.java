/*
 * Wipes the Room database named "video_db" from the body of a Kotlin suspend lambda. invokeSuspend
 * takes the activity's application context, builds the database from it and calls deleteAll on its
 * playlist DAO. create makes a fresh instance bound to the same activity and the given
 * continuation, and invoke chains create and invokeSuspend. The body has no suspension point, so
 * once started it runs to completion or throws.
 */
package app.clicklisteners;

import androidx.room.Room;
import android.content.Context;

import com.ralledor.hd.video.activities.HistoryActivity;
import com.ralledor.hd.video.db.VideoDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ClearDatabaseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HistoryActivity activity;

    public ClearDatabaseContinuation(HistoryActivity historyActivity, Continuation continuation) {
        // The arity 2 given to SuspendLambda matches Function2: a coroutine scope and a
        // continuation.
        super(2, continuation);
        this.activity = historyActivity;
    }

    // Form used by HistoryLoader, which runs the body directly.
    public ClearDatabaseContinuation(HistoryActivity historyActivity) {
        this(historyActivity, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation. Otherwise the
        // casts throw ClassCastException before any database work starts.
        return ((ClearDatabaseContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearDatabaseContinuation(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the value this body is resumed with carries a failure, it is rethrown here, so
        // nothing is deleted.
        ResultKt.throwOnFailure(obj);
        Context applicationContext = activity.getApplicationContext();
        // The builder gets the application context, which outlives the activity that triggered the
        // wipe.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Opens the "video_db" database and clears it through its DAO
        ((VideoDatabase) Room.databaseBuilder(applicationContext,
                VideoDatabase.class, "video_db").build()).playlistDao().deleteAll();
        // Unit signals completion; the caller receives no count of the deleted rows.
        return Unit.INSTANCE;
    }
}
