/*
 * One click handler for the video action dialogs; each of the four constructors sets a mode, and
 * onClick switches on it. Mode 0 toggles a favorite in "favorite_db", either deleting the row
 * directly or observing the DAO list through FavoriteToggleObserver. Mode 1 serves the options
 * dialog: for "play" it opens a remove confirmation whose confirm button is a mode 3 instance, and
 * otherwise it only reports "delete" or "audio" to callback. Mode 2 confirms a rename, and mode 3
 * removes a playlist row or deletes the file.
 */
package app.media;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleOwner;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.clicklisteners.DialogDismissListener;
import app.data.PlaylistDao;
import app.data.PlaylistEntry;
import app.dialog.SortedVideoFragment;
import app.state.AdFlags;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.db.VideoDatabase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.io.File;

/**
 * The same seven fields serve every mode, but what each holds shifts with the constructor used.
 */
public final class VideoActionClickListener implements View.OnClickListener {

    // Selects the action onClick performs; set by the constructor used.
    public final int mode;

    /**
     * Receives a short action string on click: "fav", "delete", "audio", "rename" or an empty
     * string, depending on mode and kind.
     */
    public final Function1 callback;
    public final Ref.ObjectRef dialogRef;
    /**
     * Tag compared with "fav", "play" and "converted"; in mode 2 it holds the file path instead.
     */
    public final String kind;
    public final String name;
    /**
     * Row id passed to deleteById in modes 0, 2 and 3.
     */
    public final int position;
    public final String videoPath;
    public final Context context;

    /**
     * Mode 0 constructor: title goes to name and path to videoPath, and these two form the
     * PlaylistEntry that may be inserted.
     */
    public VideoActionClickListener(Ref.ObjectRef dialog, Context context, String activity,
                                     Function1 callback, int position, String title, String path) {
        this.mode = 0;
        this.dialogRef = dialog;
        this.context = context;
        this.kind = activity;
        this.callback = callback;
        this.position = position;
        this.name = title;
        this.videoPath = path;
    }

    /**
     * Here the path parameter is stored in videoPath and dbName in name.
     */
    public VideoActionClickListener(Ref.ObjectRef dialog, String activity, Context context, String dbName,
                                   String path, int position, Function1 callback) {
        this.mode = 1;
        this.dialogRef = dialog;
        this.kind = activity;
        this.context = context;
        this.name = dbName;
        this.videoPath = path;
        this.position = position;
        this.callback = callback;
    }

    /**
     * In mode 2 the fields change meaning: dialogRef wraps the title EditText, kind is the file
     * path, name is the database name, and videoPath is the activity tag.
     */
    public VideoActionClickListener(Function1 callback, Ref.ObjectRef titleHolder, String path, String dbName,
                                     int position, String activity, Context context) {
        this.mode = 2;
        this.dialogRef = titleHolder;
        this.callback = callback;
        this.kind = path;
        this.name = dbName;
        this.position = position;
        this.videoPath = activity;
        this.context = context;
    }

    /**
     * Mode 3 constructor, used by the mode 1 "play" branch for its confirm button; videoPath is
     * the file deleted when kind is not "play".
     */
    public VideoActionClickListener(Ref.ObjectRef dialog, Function1 callback, String activity, Context context,
                                   String dbName, int position, String path) {
        this.mode = 3;
        this.dialogRef = dialog;
        this.callback = callback;
        this.kind = activity;
        this.context = context;
        this.name = dbName;
        this.position = position;
        this.videoPath = path;
    }

    /**
     * Each branch first null-checks its fields, so a null constructor argument fails here on click
     * rather than at construction.
     */
    @Override
    public final void onClick(View it) {
        switch(this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.dialogRef, "$dialog");
                Intrinsics.checkNotNullParameter(this.context, "$context");
                Intrinsics.checkNotNullParameter(this.kind, "$activity");
                Intrinsics.checkNotNullParameter(this.callback, "$callback");
                Intrinsics.checkNotNullParameter(this.name, "$name");
                Intrinsics.checkNotNullParameter(this.videoPath, "$path");
                // isSet is shared with FavoriteToggleObserver so that later emissions do not insert the
                // entry again.
                Ref.BooleanRef isSet = new Ref.BooleanRef();
                ((Dialog)this.dialogRef.element).dismiss();
                // Room rejects main-thread queries unless this is set, and the DAO calls below run
                // inside this click handler.
                RoomDatabase.Builder<VideoDatabase> builder = Room.databaseBuilder(this.context.getApplicationContext(),
                        VideoDatabase.class, "favorite_db");
                builder.allowMainThreadQueries();
                VideoDatabase database = (VideoDatabase) builder.build();
                PlaylistDao dao = database.playlistDao();
                // For "fav", the row at position is deleted at once and the database is closed; no
                // list is observed.
                if (Intrinsics.areEqual(this.kind, "fav")) {
                    this.callback.invoke("fav");
                    dao.deleteById(position);
                    database.close();
                } else {
                    // Otherwise the entry is built now, and the first list the observer receives
                    // decides the toggle; that observer closes the database. The context must be a
                    // LifecycleOwner, or the cast fails.
                    Ref.ObjectRef entity = new Ref.ObjectRef();
                    entity.element = new PlaylistEntry(this.name, this.videoPath);
                    dao.getAllVideos().observe((LifecycleOwner)this.context, new FavoriteToggleObserver(isSet,
                            this.position, dao, entity, this.context, this.videoPath));
                }

                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.dialogRef, "$dialog");
                Intrinsics.checkNotNullParameter(this.kind, "$activity");
                Intrinsics.checkNotNullParameter(this.context, "$context");
                Intrinsics.checkNotNullParameter(this.name, "$dbName");
                Intrinsics.checkNotNullParameter(this.videoPath, "$path");
                Intrinsics.checkNotNullParameter(this.callback, "$callback");
                ((Dialog)this.dialogRef.element).dismiss();
                // Only "play" asks for confirmation; the removal itself happens in the mode 3
                // listener built below.
                if (Intrinsics.areEqual(this.kind, "play")) {
                    Ref.ObjectRef removeDialog = new Ref.ObjectRef();
                    removeDialog.element = new Dialog(this.context);
                    ((Dialog)removeDialog.element).setContentView(R.layout.pattern_dialog);
                    ((Dialog)removeDialog.element).setCanceledOnTouchOutside(false);
                    // As in the other pattern_dialog uses, btn_ok_rate cancels and btn_cancel_rate
                    // confirms.
                    AppCompatButton cancelButton = (AppCompatButton)((Dialog)removeDialog.element).findViewById(R.id.btn_ok_rate);
                    AppCompatButton confirmButton = (AppCompatButton)((Dialog)removeDialog.element).findViewById(R.id.btn_cancel_rate);
                    TextView titleView = (TextView)((Dialog)removeDialog.element).findViewById(R.id.txt_title);
                    titleView.setText(this.context.getString(R.string.remove_from_playlist));
                    confirmButton.setText(this.context.getString(R.string.delete));
                    cancelButton.setOnClickListener(new DialogDismissListener(12, removeDialog));
                    // Passes kind on unchanged, so mode 3 sees "play" and removes the playlist row
                    // rather than deleting the file.
                    confirmButton.setOnClickListener(new VideoActionClickListener(removeDialog, this.callback,
                            this.kind, this.context, this.name, this.position, this.videoPath));
                    ((Dialog)removeDialog.element).show();
                } else if (!Intrinsics.areEqual(this.kind, "converted")) {
                    // No file is deleted here; callback receives "delete" for every kind except
                    // "play" and "converted".
                    this.callback.invoke("delete");
                } else {
                    this.callback.invoke("audio");
                }

                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.callback, "$callback");
                Intrinsics.checkNotNullParameter(this.dialogRef, "$edt_title");
                Intrinsics.checkNotNullParameter(this.kind, "$path");
                Intrinsics.checkNotNullParameter(this.name, "$id");
                Intrinsics.checkNotNullParameter(this.videoPath, "$activity");
                Intrinsics.checkNotNullParameter(this.context, "$context");
                // The callback hears "rename" before anything is renamed. RenameDialogHolder.dialog is the rename
                // dialog that RenameDialogClickListener stored.
                this.callback.invoke("rename");
                Dialog currentDialog = RenameDialogHolder.dialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }

                EditText edtTitle = (EditText)this.dialogRef.element;
                // Surrounding whitespace is dropped, so "  beach " becomes "beach". If the
                // EditText is null, String.valueOf gives the text "null", which becomes the title.
                CharSequence trimmed = StringsKt.trim(String.valueOf(edtTitle != null ? edtTitle.getText() : null));
                final String title = trimmed.toString();
                // From API 30 the file is not renamed here. The rename details go into the static
                // AdFlags fields, and a write request is sent for the file's MediaStore URI, with
                // request code 12 for "converted" and 121 otherwise. This branch runs even when
                // the title is empty.
                if (Build.VERSION.SDK_INT >= 30) {
                    AdFlags.filePath = this.kind;
                    AdFlags.newName = title;
                    AdFlags.dbName = this.name;
                    AdFlags.playlistId = this.position;
                    // Cleared first, so an earlier playlist rename does not carry over.
                    AdFlags.action = null;
                    if (Intrinsics.areEqual(this.videoPath, "play")) {
                        AdFlags.action = "play";
                    }

                    if (Intrinsics.areEqual(this.videoPath, "converted")) {
                        // Looks up the file's row in the Files collection by its _data path; the
                        // id found is then appended to the Audio collection URI.
                        Cursor cursor = this.context.getContentResolver().query(
                                MediaStore.Files.getContentUri("external"),
                                new String[]{"_id"},
                                "_data=?",
                                new String[]{this.kind},
                                null
                        );
                        // The loop keeps the last matching row's id. With no match or a null
                        // cursor the id stays 0, giving a URI that ends in /0.
                        long id = 0L;
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                String idText = cursor.getString(cursor.getColumnIndex("_id"));
                                Intrinsics.checkNotNullExpressionValue(idText, "getString(...)");
                                id = Long.parseLong(idText);
                            }
                            cursor.close();
                        }

                        Uri[] filesUri = new Uri[]{
                                ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), id)
                        };
                        Log.d("Sdsjdp", String.valueOf(id));
                        MediaFileDeleter.requestWriteAccess((Activity) this.context, filesUri, 12);
                    } else {
                        Log.d("Sdsjdsp", this.kind);
                        long id = MediaFileDeleter.getMediaIdFromPath(this.context, this.kind);
                        Uri[] filesUri = new Uri[]{
                                ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), id)
                        };
                        Log.d("Sdsjdp", String.valueOf(id));
                        MediaFileDeleter.requestWriteAccess((Activity) this.context, filesUri, 121);
                    }
                } else {
                    (new SortedVideoFragment()).sortVideos();
                    // Below API 30, an empty title stops here with no rename and no toast.
                    boolean hasTitle = title.length() > 0;
                    if (hasTitle) {
                        File file = new File(this.kind);
                        if (file.exists()) {
                            String parentPath = file.getParentFile().getAbsolutePath();
                            String absolutePath = file.getAbsolutePath();
                            Intrinsics.checkNotNull(absolutePath);
                            // Example: "/sdcard/Movies/trip.mp4" with title "beach" keeps ".mp4"
                            // and yields "/sdcard/Movies/beach.mp4". For "/sdcard/a.b/clip" the
                            // last dot, at index 9, lies inside the 11-character parent path, so
                            // the extension is empty and the new path is "/sdcard/a.b/beach".
                            int dotIndex = absolutePath.lastIndexOf(".");
                            // A file name without a dot has no extension to keep.
                            if (dotIndex < parentPath.length()) {
                                dotIndex = absolutePath.length();
                            }
                            String extension = absolutePath.substring(dotIndex);
                            Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String).substring(startIndex)");
                            String newPath = parentPath + "/" + title + extension;
                            File newFile = new File(newPath);
                            // renameTo reports failure by returning false, which leads to the
                            // permission toast; nothing else changes then.
                            if (file.renameTo(newFile)) {
                                ContentResolver resolver = this.context.getApplicationContext().getContentResolver();
                                Intrinsics.checkNotNullExpressionValue(resolver, "getContentResolver(...)");
                                // The old path's MediaStore row is removed and a scan of the new
                                // file is requested, so media listings pick up the new name.
                                resolver.delete(MediaStore.Files.getContentUri("external"),
                                        "_data=?", new String[]{file.getAbsolutePath()});
                                Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                                scanIntent.setData(Uri.fromFile(newFile));
                                this.context.getApplicationContext().sendBroadcast(scanIntent);
                                // For a playlist, the database named by name drops the row at
                                // position and gains an entry with the new title and path.
                                if (Intrinsics.areEqual(this.videoPath, "play")) {
                                    Log.d("idididd", this.name + "  " + this.position);
                                    RoomDatabase.Builder<VideoDatabase> builder = Room.databaseBuilder(this.context.getApplicationContext(),
                                            VideoDatabase.class, this.name);
                                    builder.allowMainThreadQueries();
                                    VideoDatabase database = (VideoDatabase) builder.build();
                                    PlaylistDao dao =
                                            database.playlistDao();
                                    dao.deleteById(this.position);
                                    dao.insertVideo(new PlaylistEntry(title, newPath));
                                    database.close();
                                }

                                Toast.makeText(this.context, "SuccessFull!", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(this.context, "Permission required!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Log.d("sdsdjhsd", "null rename");
                        }
                    }
                }

                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.dialogRef, "$dialog");
                Intrinsics.checkNotNullParameter(this.callback, "$callback");
                Intrinsics.checkNotNullParameter(this.kind, "$activity");
                Intrinsics.checkNotNullParameter(this.context, "$context");
                Intrinsics.checkNotNullParameter(this.name, "$id");
                Intrinsics.checkNotNullParameter(this.videoPath, "$path");
                ((Dialog)this.dialogRef.element).dismiss();
                // The callback hears an empty string before any removal happens.
                this.callback.invoke("");
                // For "play", only the playlist row in the database named by name is removed; the
                // file stays on disk.
                if (Intrinsics.areEqual(this.kind, "play")) {
                    RoomDatabase.Builder<VideoDatabase> builder = Room.databaseBuilder(this.context.getApplicationContext(),
                            VideoDatabase.class, this.name);
                    builder.allowMainThreadQueries();
                    VideoDatabase database = (VideoDatabase) builder.build();
                    database.playlistDao().deleteById(this.position);
                    database.close();
                } else {
                    ((Dialog)this.dialogRef.element).dismiss();
                    // Any other kind deletes the file itself; the boolean result of delete is not
                    // checked.
                    new File(this.videoPath).delete();
                }

                return;
            }
        }
    }
}
