package app.clicklisteners;

import android.util.Log;

import com.ralledor.hd.video.activities.VideoPlaylistActivity;
import com.ralledor.hd.video.db.VideoDatabase;

import app.coroutines.resume.CoroutineScope;
import app.storage.AdManager;
import callbacks.Function2;
import checks.Intrinsics;
import continuations.Continuation;
import coroutines.SuspendLambda;
import data.PlaylistDao;
import data.PlaylistEntry;
import database.RoomBuilder;
import files.FileUtils;
import functions.DialogHolder;
import ranges.IndexRange;
import units.Unit;

import java.io.File;
import java.util.ArrayList;

/**
 * Coroutine that adds every selected file to the playlist database named dbName. After each insert
 * it calls the DAO of a second database, whose name is held in the dialog holder.
 */
public final class PlaylistImportCoroutine extends SuspendLambda implements Function2 {
    public final VideoPlaylistActivity activity;
    public final String dbName;
    public final DialogHolder dialog;

    public PlaylistImportCoroutine(VideoPlaylistActivity videoPlaylistActivity, String str, DialogHolder dialogHolder, Continuation continuation) {
        super(2, continuation);
        this.activity = videoPlaylistActivity;
        this.dbName = str;
        this.dialog = dialogHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create() gives each run a fresh copy with its own continuation. The body runs to
        // completion here, and the result is always Unit.
        PlaylistImportCoroutine playlistImportCoroutine = (PlaylistImportCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playlistImportCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaylistImportCoroutine(this.activity, this.dbName, this.dialog, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any database work.
        AdManager.throwOnFailure(obj);
        VideoPlaylistActivity videoPlaylistActivity = this.activity;
        ArrayList arrayList = videoPlaylistActivity.selectedItems;
        // A null selection throws at the check below. An empty list gives first > last, so no pass
        // runs. Three items give indices 0..2.
        IndexRange indices = arrayList != null ? Intrinsics.getIndices(arrayList) : null;
        Intrinsics.checkNotNull(indices);
        int i = indices.first;
        int i2 = indices.last;
        if (i <= i2) {
            String str = this.dbName;
            DialogHolder dialogHolder = this.dialog;
            // Each selected video goes into the playlist database named dbName
            while (true) {
                RoomBuilder builder = com.bumptech.glide.d_2.i(videoPlaylistActivity.getApplicationContext(), VideoDatabase.class, str);
                builder.allowMainThreadQueries = true;
                PlaylistDao playlistDao = ((VideoDatabase) builder.build()).playlistDao();
                ArrayList arrayList2 = videoPlaylistActivity.selectedItems;
                Intrinsics.checkNotNull(arrayList2);
                Log.d("sdsjhdsds", ((String) arrayList2.get(i)).toString());
                ArrayList arrayList3 = videoPlaylistActivity.selectedItems;
                Intrinsics.checkNotNull(arrayList3);
                // Each entry pairs the full text read from the file with its path.
                String readText = FileUtils.readText(new File((String) arrayList3.get(i)));
                ArrayList arrayList4 = videoPlaylistActivity.selectedItems;
                Intrinsics.checkNotNull(arrayList4);
                Object obj2 = arrayList4.get(i);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                PlaylistEntry playlistEntry = new PlaylistEntry(readText, (String) obj2);
                Log.d("Adada", "ok insert");
                ((android.support.v4.media.d_2) playlistDao).f(playlistEntry);
                // The holder's value is cast to String as a database name; any other type throws
                // ClassCastException.
                RoomBuilder builder2 = com.bumptech.glide.d_2.i(videoPlaylistActivity.getApplicationContext(), VideoDatabase.class, (String) dialogHolder.value);
                builder2.allowMainThreadQueries = true;
                ((android.support.v4.media.d_2) ((VideoDatabase) builder2.build()).playlistDao()).a();
                // Bounds are inclusive: the pass for index last still runs, and the loop then
                // exits.
                if (i == i2) {
                    break;
                }
                i++;
            }
        }
        return Unit.INSTANCE;
    }
}
