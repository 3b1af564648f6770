/*
 * A coroutine body that copies the videos selected in VideoPlaylistActivity into a playlist
 * database. It reads file paths from the activity's selectedItems. For each path it opens the Room
 * database named dbName and inserts an entry, then opens a second database, whose name is held in
 * the dialog holder, and clears it with deleteAll. invoke creates a fresh instance and runs
 * invokeSuspend to completion at once, so the body never suspends.
 */
package app.clicklisteners;

import androidx.room.Room;
import android.util.Log;

import com.ralledor.hd.video.activities.VideoPlaylistActivity;
import com.ralledor.hd.video.db.VideoDatabase;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.PlaylistDao;
import app.data.PlaylistEntry;
import androidx.room.RoomDatabase;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;

public final class PlaylistImportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoPlaylistActivity activity;
    /**
     * The Room file name of the database that receives the new entries.
     */
    public final String dbName;
    /**
     * Although the field is named dialog, its element is read as a String: the name of the
     * database that is emptied on every pass.
     */
    public final Ref.ObjectRef dialog;

    public PlaylistImportCoroutine(VideoPlaylistActivity videoPlaylistActivity, String dbName, Ref.ObjectRef dialogHolder, Continuation continuation) {
        super(2, continuation);
        this.activity = videoPlaylistActivity;
        this.dbName = dbName;
        this.dialog = dialogHolder;
    }

    // Form used by PlaylistTitleLoader, which runs the body directly.
    public PlaylistImportCoroutine(VideoPlaylistActivity videoPlaylistActivity, String dbName, Ref.ObjectRef dialogHolder) {
        this(videoPlaylistActivity, dbName, dialogHolder, null);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PlaylistImportCoroutine playlistImportCoroutine = (PlaylistImportCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        playlistImportCoroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Returns a copy bound to the given continuation, keeping the activity, the target name and
     * the holder. The scope argument is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaylistImportCoroutine(this.activity, this.dbName, this.dialog, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failed Result; otherwise the value is ignored.
        ResultKt.throwOnFailure(obj);
        VideoPlaylistActivity videoPlaylistActivity = this.activity;
        ArrayList selection = videoPlaylistActivity.selectedItems;
        IntRange indices = selection != null ? CollectionsKt.getIndices(selection) : null;
        // A null selection list throws a NullPointerException here. An empty list gives indices
        // 0..-1, so the loop below is skipped and nothing is written.
        Intrinsics.checkNotNull(indices);
        int index = indices.getFirst();
        int last = indices.getLast();
        // With three selected paths the indices are 0..2, so the loop runs for index 0, 1 and 2
        // and breaks after 2.
        if (index <= last) {
            String dbName = this.dbName;
            Ref.ObjectRef dialogHolder = this.dialog;
            // Each selected video goes into the playlist database named dbName
            while (true) {
                RoomDatabase.Builder builder = Room.databaseBuilder(videoPlaylistActivity.getApplicationContext(), VideoDatabase.class, dbName);
                // Main-thread queries are allowed so the synchronous inserts do not throw if this
                // body runs on the main thread.
                builder.allowMainThreadQueries();
                VideoDatabase playlistDb = (VideoDatabase) builder.build();
                PlaylistDao playlistDao = playlistDb.playlistDao();
                ArrayList selectionForLog = videoPlaylistActivity.selectedItems;
                Intrinsics.checkNotNull(selectionForLog);
                Log.d("sdsjhdsds", ((String) selectionForLog.get(index)).toString());
                ArrayList selectionForName = videoPlaylistActivity.selectedItems;
                Intrinsics.checkNotNull(selectionForName);
                // Each entry pairs the file's name without its extension with its path.
                String name = FilesKt.getNameWithoutExtension(new File((String) selectionForName.get(index)));
                ArrayList selectionForPath = videoPlaylistActivity.selectedItems;
                Intrinsics.checkNotNull(selectionForPath);
                Object path = selectionForPath.get(index);
                Intrinsics.checkNotNullExpressionValue(path, "get(...)");
                // A path such as a/b/clip.mp4 gives the entry name "clip" and keeps the full path
                // as the second field.
                PlaylistEntry playlistEntry = new PlaylistEntry(name, (String) path);
                Log.d("Adada", "ok insert");
                playlistDao.insertVideo(playlistEntry);
                playlistDb.close();
                RoomDatabase.Builder builder2 = Room.databaseBuilder(videoPlaylistActivity.getApplicationContext(), VideoDatabase.class, (String) dialogHolder.element);
                builder2.allowMainThreadQueries();
                VideoDatabase oldDb = (VideoDatabase) builder2.build();
                // deleteAll runs against the second database after every insert rather than once,
                // so that database is cleared once for each selected item.
                oldDb.playlistDao().deleteAll();
                oldDb.close();
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        return Unit.INSTANCE;
    }
}
