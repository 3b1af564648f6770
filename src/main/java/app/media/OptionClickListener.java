/*
 * Handles a click on one of several option buttons for a single file path. Each action first
 * closes the options dialog, then opens the conversion screen, the playlist sheet, a share
 * chooser, or a details dialog built from the file and its metadata. The action given at
 * construction decides which of these runs. The dialog comes from a shared Kotlin Ref holder that
 * is read only at click time, so its element may be set after the listener is built. The
 * conversion and share actions print and swallow their failures, while the playlist and details
 * actions let most failures propagate.
 */
package app.media;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.clicklisteners.DialogDismissListener;
import app.formatting.FileSizeFormatter;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.VideoToMp3Activity;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * One listener serves several option buttons. Action 0 opens VideoToMp3Activity, 1 shows the
 * playlist sheet and 2 shares the file. Any other value shows a details dialog. Every action first
 * dismisses the Dialog held in dialogHolder.element.
 */
public final class OptionClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; the three-argument constructor always sets it to 1.
     */
    public final int action;
    /**
     * Read at click time, so the element must hold a Dialog by the first click; a null element
     * makes dismiss() throw, and a non-Dialog element fails the cast.
     */
    public final Ref.ObjectRef dialogHolder;
    public final Context context;
    /**
     * Used as given for the file lookups, the share URI and the intent extra; nothing here checks
     * that the file exists.
     */
    public final String path;


    public OptionClickListener(Ref.ObjectRef dialogHolder, Context context, String path, int action) {
        this.action = action;
        this.dialogHolder = dialogHolder;

        this.context = context;
        this.path = path;
    }


    /**
     * Shortcut for the playlist action: the arguments come in a different order and the action is
     * always 1.
     */
    public OptionClickListener(Ref.ObjectRef dialogHolder, String path, Context context) {
        this.action = 1;

        this.dialogHolder = dialogHolder;

        this.path = path;
        this.context = context;
    }


    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // These checks throw before any dialog is touched if a field is null.
                Intrinsics.checkNotNullParameter(this.dialogHolder, "$dialog");
                Intrinsics.checkNotNullParameter(this.context, "$context");
                Intrinsics.checkNotNullParameter(this.path, "$path");

                try {
                    // dialogHolder.element must hold a Dialog; anything else fails the cast.
                    Dialog optionsDialog = (Dialog) this.dialogHolder.element;

                    optionsDialog.dismiss();

                    Intent intent = new Intent(this.context, VideoToMp3Activity.class);

                    // The size is only logged, never used: length() gives 0 for a missing file,
                    // the " Mb" suffix is stripped and the text trimmed, and a null text logs as
                    // "null".
                    long length = new File(this.path).length();
                    String sizeText = FileSizeFormatter.formatSize(length);
                    Log.d("mySizes", String.valueOf(sizeText != null ? StringsKt.trim(StringsKt.replace(sizeText, " Mb", "", false)).toString() : null));
                    // Only the path travels to the conversion screen, under the extra key "path".
                    intent.putExtra("path", this.path);
                    this.context.startActivity(intent);

                } catch (Exception e) {
                    // A failure after the dismiss leaves the options dialog closed and no screen
                    // opened.
                    e.printStackTrace();
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.dialogHolder, "$dialog");
                Intrinsics.checkNotNullParameter(this.path, "$path");
                Intrinsics.checkNotNullParameter(this.context, "$context");
                Dialog currentDialog = (Dialog) this.dialogHolder.element;
                currentDialog.dismiss();
                PlaylistSheetFragment playlistSheetFragment = new PlaylistSheetFragment();
                // Set before show() so the sheet already holds the path when it is created.
                playlistSheetFragment.filePath = this.path;

                // The context must be an AppCompatActivity, otherwise the cast throws ClassCastException.
                FragmentManager supportFragmentManager = ((AppCompatActivity) this.context).getSupportFragmentManager();

                // There is no try block in this branch, so a failing cast or show() propagates out
                // of onClick.
                playlistSheetFragment.show(supportFragmentManager, "ModalBottomSheet");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.dialogHolder, "$dialog");
                Intrinsics.checkNotNullParameter(this.context, "$context");
                Intrinsics.checkNotNullParameter(this.path, "$path");
                Dialog shareOptionsDialog = (Dialog) this.dialogHolder.element;
                shareOptionsDialog.dismiss();
                try {
                    ArrayList uris = new ArrayList();
                    File file = new File(this.path);
                    // The authority is the package name plus ".fileprovider"; getUriForFile throws
                    // IllegalArgumentException for a file outside that provider's configured
                    // paths, and the catch below logs it.
                    Uri contentUri = FileProvider.getUriForFile(this.context, this.context.getPackageName() + ".fileprovider", file);


                    uris.add(contentUri);

                    if (!uris.isEmpty()) {
                        Intent shareIntent = new Intent("android.intent.action.SEND_MULTIPLE");
                        shareIntent.setType("video/*");
                        shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read
                        // the content URI.
                        shareIntent.addFlags(1);
                        this.context.startActivity(Intent.createChooser(shareIntent, "Share"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("eiuhdf", String.valueOf(e.getMessage()));
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.dialogHolder, "$dialog");
                Intrinsics.checkNotNullParameter(this.context, "$context");
                Intrinsics.checkNotNullParameter(this.path, "$path");

                Dialog optionsOwnerDialog = (Dialog) this.dialogHolder.element;
                optionsOwnerDialog.dismiss();

                // The details dialog sits in its own holder, and the OK button's listener receives
                // that holder rather than the dialog itself.
                Ref.ObjectRef detailsHolder = new Ref.ObjectRef();
                detailsHolder.element = new Dialog(this.context);

                ((Dialog) detailsHolder.element).setContentView(R.layout.dialog_video_details);
                ((Dialog) detailsHolder.element).setCanceledOnTouchOutside(false);


                Dialog detailsDialog = (Dialog) detailsHolder.element;


                // These ids must exist in dialog_video_details; a missing one yields null, and the
                // first call on that view throws.
                TextView nameView = detailsDialog.findViewById(R.id.detail_name);
                TextView extensionView = detailsDialog.findViewById(R.id.detail_extension);
                TextView durationView = detailsDialog.findViewById(R.id.detail_duration);
                TextView sizeView = detailsDialog.findViewById(R.id.detail_size);
                TextView dateView = detailsDialog.findViewById(R.id.detail_date);
                TextView pathView = detailsDialog.findViewById(R.id.detail_path);

                TextView okButton = detailsDialog.findViewById(R.id.detail_ok);

                okButton.setOnClickListener(new DialogDismissListener(13, detailsHolder));


                // Name and extension are split at the last dot: "clip.final.mp4" shows
                // "clip.final" and "mp4", and a name without a dot shows an empty extension.
                nameView.setText((CharSequence) FilesKt.getNameWithoutExtension(new File(this.path)));
                extensionView.setText((CharSequence) FilesKt.getExtension(new File(this.path)));


                // Read the video duration
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    try {
                        retriever.setDataSource(this.context, Uri.fromFile(new File(this.path)));
                        String duration =
                                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        Intrinsics.checkNotNull(duration);
                        // Missing or non-numeric duration metadata throws here, and the details dialog
                        // still shows the other details, with the duration left empty.
                        long videoDurationInMillis = Long.parseLong(duration);
                        // The duration is shown as minutes and seconds, e.g. "01:35" for 95000 ms.
                        durationView.setText(DateUtils.formatElapsedTime(videoDurationInMillis / 1000));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // length() gives 0 for a missing file, so a deleted file shows a formatted
                    // zero size instead of failing.
                    long fileSize = new File(this.path).length(); // Get the file size in bytes
                    // This runs after the inner catch, so the retriever is released whether or not
                    // the duration lookup failed.
                    retriever.release();  // Release resources when done
                    String sizeText = FileSizeFormatter.formatSize(fileSize);
                    sizeView.setText((CharSequence) sizeText);
                    Calendar calendar = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
                    // The date shown is the file's last modification.
                    String dateText = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss").format(new Date(new File(this.path).lastModified()));

                    // For a missing file lastModified() is 0, which formats as the epoch start in
                    // the device's default time zone.
                    Intrinsics.checkNotNullExpressionValue(dateText, "format(...)");
                    dateView.setText((CharSequence) dateText);
                    pathView.setText((CharSequence) this.path);
                } catch (Exception e) {
                    // A failure outside the duration lookup ends the click without showing the
                    // details dialog, after the options dialog was already closed.
                    throw rethrowUnchecked(e);
                }

                ((Dialog) detailsHolder.element).show();


                return;
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and the original exception is thrown unchanged;
        // the RuntimeException return type only lets callers write "throw rethrowUnchecked(e)" to
        // end a branch.
        throw (T) thrown;
    }

}
