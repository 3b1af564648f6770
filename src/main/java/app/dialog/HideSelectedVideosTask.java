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

    /**
     * The holders arrive in a different order from the field declarations. The third argument is
     * the progress dialog and the fourth is the URI list.
     */
    public HideSelectedVideosTask(PickerFragment pickerFragment, Ref.ObjectRef dialogHolder, Ref.ObjectRef dialogHolder2) {
        this(pickerFragment, null, dialogHolder, dialogHolder2);
    }

    public HideSelectedVideosTask(PickerFragment pickerFragment, Continuation continuation, Ref.ObjectRef dialogHolder, Ref.ObjectRef dialogHolder2) {
        super(2, continuation);
        this.fragment = pickerFragment;
        this.progressDialog = dialogHolder;
        this.movedUris = dialogHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideSelectedVideosTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new instance gets the same two holders, so it adds to the same URI list and
        // dismisses the same dialog.
        return new HideSelectedVideosTask(this.fragment, continuation, this.progressDialog, this.movedUris);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PickerFragment pickerFragment = this.fragment;
        FragmentActivity o = pickerFragment.getActivity();
        Unit unit = Unit.INSTANCE;
        // When getActivity() is null the task returns unit at once and touches no files.
        if (o != null) {
            ArrayList arrayList = pickerFragment.selectedItems;
            List list;
            // A null selectedItems is handled like an empty selection.
            if (arrayList != null) {
                list = CollectionsKt.toList(arrayList);
            } else {
                list = CollectionsKt.emptyList();
            }
            Ref.ObjectRef dialogHolder = this.progressDialog;
            // With nothing selected, the dialog is dismissed and no file, MediaStore or database
            // work takes place.
            if (list.isEmpty()) {
                ((Dialog) dialogHolder.element).dismiss();
                Log.d("myfilebug", "selectedImages is empty");
                return unit;
            }
            int size = list.size();
            Ref.ObjectRef dialogHolder2 = this.movedUris;
            // For each item: the file is hidden, its MediaStore id is turned into a video URI and
            // collected, and its name and path are written to "hide_db".
            for (int i3 = 0; i3 < size; i3++) {
                Log.d("myfilebug", "start 2");
                MediaUtils.hideFile(pickerFragment.requireActivity(), ((SelectableItem) list.get(i3)).path);
                String[] selectionArgs = new String[1];
                String path = selectionArgs[0] = ((SelectableItem) list.get(i3)).path;
                Context context = pickerFragment.requireActivity();
                // selectionArgs[0] holds the same path that fills the "_data=?" placeholder in the
                // query below.
                Intrinsics.checkNotNullParameter(path, "songPath");
                // Look up the MediaStore id of the file
                Cursor query = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_id"}, "_data=?", selectionArgs, null);
                long j = 0L;
                if (query != null) {
                    // If more than one row matches the path, the id from the last row is kept.
                    while (query.moveToNext()) {
                        String string = query.getString(query.getColumnIndex("_id"));
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        j = Long.parseLong(string);
                    }
                    query.close();
                }
                // The id is looked up in the Files collection and then appended to the Video.Media
                // external URI.
                Uri withAppendedId = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), j);
                Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
                ((List) dialogHolder2.element).add(withAppendedId);
                Context applicationContext = pickerFragment.requireActivity().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                RoomDatabase.Builder<VideoDatabase> builder = Room.databaseBuilder(applicationContext, VideoDatabase.class, "hide_db");
                builder.allowMainThreadQueries();
                // Main-thread queries are allowed on this builder, so the insert below can run on
                // whatever thread is executing this loop.
                VideoDatabase database = (VideoDatabase) builder.build();
                PlaylistDao dao = database.playlistDao();
                // Record the hidden video in the hide database
                PlaylistEntry entry = new PlaylistEntry(FilesKt.getNameWithoutExtension(new File(((SelectableItem) list.get(i3)).path)), ((SelectableItem) list.get(i3)).path);
                dao.insertVideo(entry);
                database.close();
            }
            ((Dialog) dialogHolder.element).dismiss();
            // The dialog is already dismissed before deletion. A deletion failure is only printed,
            // and unit is returned either way.
            try {
                // toArray(new Uri[0]) allocates an array sized to the list, for example 3
                // collected URIs give a Uri[3].
                MediaFileDeleter.deleteMediaFiles(pickerFragment.requireActivity(), (Uri[]) ((Collection) dialogHolder2.element).toArray(new Uri[0]));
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
        return invokeSuspend(Unit.INSTANCE);
    }
}
