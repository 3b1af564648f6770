package app.dialog;

import app.coroutines.resume.MediaUtils;
import common.TaskScope;

import roomdb.RoomBuilder;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.fragment.app.s_2;

import com.ralledor.hd.video.db.VideoDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import holders.DialogHolder;

import database.PlaylistDao;
import database.PlaylistEntry;

import files.FileUtils;

import app.media.MediaFileDeleter;

import app.storage.AdManager;

import models.SelectableItem;

import checks.NullChecks;

import values.UnitValue;

import collections.EmptyItemList;
import collections.ListUtils;

import coroutine.TaskContinuation;

import tasks.SuspendTask;

import functions.TwoArgFunction;

public final class HideSelectedVideosTask extends SuspendTask implements TwoArgFunction {
    public final PickerFragment fragment;
    public final DialogHolder movedUris;
    public final DialogHolder progressDialog;

    /**
     * The holders arrive in a different order from the field declarations. The third argument is
     * the progress dialog and the fourth is the URI list.
     */
    public HideSelectedVideosTask(PickerFragment pickerFragment, TaskContinuation continuation, DialogHolder dialogHolder, DialogHolder dialogHolder2) {
        super(2, continuation);
        this.fragment = pickerFragment;
        this.progressDialog = dialogHolder;
        this.movedUris = dialogHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideSelectedVideosTask) create((TaskScope) obj, (TaskContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        // Each new instance gets the same two holders, so it adds to the same URI list and
        // dismisses the same dialog.
        return new HideSelectedVideosTask(this.fragment, continuation, this.progressDialog, this.movedUris);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdManager.throwOnFailure(obj);
        PickerFragment pickerFragment = this.fragment;
        s_2 o = pickerFragment.o();
        UnitValue unit = UnitValue.INSTANCE;
        // When o() is null the task returns unit at once and touches no files.
        if (o != null) {
            ArrayList arrayList = pickerFragment.selectedItems;
            List list;
            // A null selectedItems is handled like an empty selection.
            if (arrayList != null) {
                list = ListUtils.toList(arrayList);
            } else {
                list = EmptyItemList.INSTANCE;
            }
            DialogHolder dialogHolder = this.progressDialog;
            // With nothing selected, the dialog is dismissed and no file, MediaStore or database
            // work takes place.
            if (list.isEmpty()) {
                ((Dialog) dialogHolder.value).dismiss();
                Log.d("myfilebug", "selectedImages is empty");
                return unit;
            }
            int size = list.size();
            DialogHolder dialogHolder2 = this.movedUris;
            // For each item: the file is hidden, its MediaStore id is turned into a video URI and
            // collected, and its name and path are written to "hide_db".
            for (int i3 = 0; i3 < size; i3++) {
                Log.d("myfilebug", "start 2");
                MediaUtils.hideFile(pickerFragment.Q(), ((SelectableItem) list.get(i3)).path);
                String[] selectionArgs = new String[1];
                String path = selectionArgs[0] = ((SelectableItem) list.get(i3)).path;
                Context context = pickerFragment.Q();
                // selectionArgs[0] holds the same path that fills the "_data=?" placeholder in the
                // query below.
                NullChecks.checkParameter(path, "songPath");
                // Look up the MediaStore id of the file
                Cursor query = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_id"}, "_data=?", selectionArgs, null);
                long j = 0L;
                if (query != null) {
                    // If more than one row matches the path, the id from the last row is kept.
                    while (query.moveToNext()) {
                        String string = query.getString(query.getColumnIndex("_id"));
                        NullChecks.checkValue(string, "getString(...)");
                        j = Long.parseLong(string);
                    }
                    query.close();
                }
                // The id is looked up in the Files collection and then appended to the Video.Media
                // external URI.
                Uri withAppendedId = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), j);
                NullChecks.checkValue(withAppendedId, "withAppendedId(...)");
                ((List) dialogHolder2.value).add(withAppendedId);
                Context applicationContext = pickerFragment.Q().getApplicationContext();
                NullChecks.checkValue(applicationContext, "getApplicationContext(...)");
                RoomBuilder builder = com.bumptech.glide.d_2.i(applicationContext, VideoDatabase.class, "hide_db");
                builder.allowMainThreadQueries = true;
                // Main-thread queries are allowed on this builder, so the insert below can run on
                // whatever thread is executing this loop.
                PlaylistDao dao = ((VideoDatabase) builder.build()).getDao();
                // Record the hidden video in the hide database
                PlaylistEntry entry = new PlaylistEntry(FileUtils.getName(new File(((SelectableItem) list.get(i3)).path)), ((SelectableItem) list.get(i3)).path);
                ((android.support.v4.media.d_2) dao).f(entry);
            }
            ((Dialog) dialogHolder.value).dismiss();
            // The dialog is already dismissed before deletion. A deletion failure is only printed,
            // and unit is returned either way.
            try {
                // toArray(new Uri[0]) allocates an array sized to the list, for example 3
                // collected URIs give a Uri[3].
                MediaFileDeleter.deleteMediaFiles(pickerFragment.Q(), (Uri[]) ((Collection) dialogHolder2.value).toArray(new Uri[0]));
                return unit;
            } catch (Exception e) {
                e.printStackTrace();
                return unit;
            }
        }
        return unit;
    }
}
