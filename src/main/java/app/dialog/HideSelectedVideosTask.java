/*
 * Hides each selected video of a PickerFragment as the body of a Kotlin suspend lambda that never
 * suspends. For each selected path it calls MediaUtils.hideFile, looks up the path's MediaStore
 * id, adds the matching video content URI to a shared list and inserts a name-and-path row into
 * the "hide_db" Room database. The progress dialog and the URI list sit in Ref.ObjectRef holders
 * owned by the caller, and create hands the same holders to each new instance, so every copy fills
 * one list. After the loop the dialog is dismissed and all collected URIs go to MediaFileDeleter
 * in a single call.
 */
package app.dialog;

import app.coroutines.resume.MediaUtils;
import kotlinx.coroutines.CoroutineScope;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.ralledor.hd.video.db.VideoDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Ref;

import app.data.PlaylistDao;
import app.data.PlaylistEntry;

import kotlin.io.FilesKt;

import app.media.MediaFileDeleter;

import kotlin.ResultKt;

import model.SelectableItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class HideSelectedVideosTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PickerFragment fragment;
    public final Ref.ObjectRef movedUris;
    public final Ref.ObjectRef progressDialog;

    public HideSelectedVideosTask(PickerFragment pickerFragment, Ref.ObjectRef progressDialog, Ref.ObjectRef movedUris) {
        this(pickerFragment, null, progressDialog, movedUris);
    }

    public HideSelectedVideosTask(PickerFragment pickerFragment, Continuation continuation, Ref.ObjectRef progressDialog, Ref.ObjectRef movedUris) {
        super(2, continuation);
        this.fragment = pickerFragment;
        this.progressDialog = progressDialog;
        this.movedUris = movedUris;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create makes a fresh copy bound to the completion, and that copy runs the body with Unit
        // as the resumed value, so invoke returns Unit unless an exception escapes the body.
        return ((HideSelectedVideosTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new HideSelectedVideosTask(this.fragment, continuation, this.progressDialog, this.movedUris);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in result; the Unit that invoke and execute pass goes
        // straight through.
        ResultKt.throwOnFailure(result);
        PickerFragment pickerFragment = this.fragment;
        FragmentActivity activity = pickerFragment.getActivity();
        Unit unit = Unit.INSTANCE;
        // When getActivity() is null the task returns unit at once and touches no files.
        if (activity != null) {
            // The selection is copied into a new list first, so the loop's indices stay valid even
            // if the fragment's list changes meanwhile; a null selection counts as empty.
            ArrayList selectedItems = pickerFragment.selectedItems;
            List list;
            if (selectedItems != null) {
                list = CollectionsKt.toList(selectedItems);
            } else {
                list = CollectionsKt.emptyList();
            }
            Ref.ObjectRef dialogRef = this.progressDialog;
            // With nothing selected the dialog must be dismissed here, because the dismissal after
            // the loop is never reached; no URIs are collected and MediaFileDeleter is not called.
            if (list.isEmpty()) {
                ((Dialog) dialogRef.element).dismiss();
                Log.d("myfilebug", "selectedImages is empty");
                return unit;
            }
            int size = list.size();
            Ref.ObjectRef urisRef = this.movedUris;
            // Exceptions inside this loop are not caught, so a failure on one item leaves earlier
            // items hidden and recorded and skips both the dialog dismissal and the deletion call.
            for (int index = 0; index < size; index++) {
                Log.d("myfilebug", "start 2");
                MediaUtils.hideFile(pickerFragment.requireActivity(), ((SelectableItem) list.get(index)).path);
                String[] selectionArgs = new String[1];
                String path = selectionArgs[0] = ((SelectableItem) list.get(index)).path;
                Context context = pickerFragment.requireActivity();
                Intrinsics.checkNotNullParameter(path, "songPath");
                // Look up the MediaStore id of the file
                Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_id"}, "_data=?", selectionArgs, null);
                // If the cursor is null or has no row, mediaId stays 0; if several rows match, the
                // id read last wins.
                long mediaId = 0L;
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String idText = cursor.getString(cursor.getColumnIndex("_id"));
                        Intrinsics.checkNotNullExpressionValue(idText, "getString(...)");
                        mediaId = Long.parseLong(idText);
                    }
                    cursor.close();
                }
                Uri videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), mediaId);
                Intrinsics.checkNotNullExpressionValue(videoUri, "withAppendedId(...)");
                ((List) urisRef.element).add(videoUri);
                Context applicationContext = pickerFragment.requireActivity().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // A new database handle is built and closed for every item; allowMainThreadQueries
                // lets insertVideo run on whatever thread calls this body.
                RoomDatabase.Builder<VideoDatabase> builder = Room.databaseBuilder(applicationContext, VideoDatabase.class, "hide_db");
                builder.allowMainThreadQueries();
                VideoDatabase database = (VideoDatabase) builder.build();
                PlaylistDao dao = database.playlistDao();
                // Record the hidden video in the hide database
                PlaylistEntry entry = new PlaylistEntry(FilesKt.getNameWithoutExtension(new File(((SelectableItem) list.get(index)).path)), ((SelectableItem) list.get(index)).path);
                dao.insertVideo(entry);
                database.close();
            }
            ((Dialog) dialogRef.element).dismiss();
            try {
                // The URI list becomes an array of its own size; any exception from the deletion
                // is printed and the task still returns Unit.
                MediaFileDeleter.deleteMediaFiles(pickerFragment.requireActivity(), (Uri[]) ((Collection) urisRef.element).toArray(new Uri[0]));
                return unit;
            } catch (Exception e) {
                e.printStackTrace();
                return unit;
            }
        }
        return unit;
    }

    /**
     * Runs the task at once on the calling thread.
     */
    public final Object execute() {
        // Unlike invoke, no copy is made through create, so this instance's own fields and holders
        // are used.
        return invokeSuspend(Unit.INSTANCE);
    }
}
