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

    public final int action;
    public final Ref.ObjectRef dialogHolder;
    public final Context context;
    public final String path;


    public OptionClickListener(Ref.ObjectRef dialogHolder, Context context, String path, int action) {
        this.action = action;
        this.dialogHolder = dialogHolder;

        this.context = context;
        this.path = path;
    }


    /**
     * This constructor always selects action 1, the playlist sheet.
     */
    public OptionClickListener(Ref.ObjectRef dialogHolder, String str, Context context) {
        this.action = 1;

        this.dialogHolder = dialogHolder;

        this.path = str;
        this.context = context;
    }


    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.dialogHolder, "$dialog");
                Intrinsics.checkNotNullParameter(this.context, "$context");
                Intrinsics.checkNotNullParameter(this.path, "$path");

                try {
                    // dialogHolder.element must hold a Dialog; anything else fails the cast.
                    Dialog dialog = (Dialog) this.dialogHolder.element;
                    Dialog optionsDialog = dialog;

                    optionsDialog.dismiss();

                    Intent intent = new Intent(this.context, VideoToMp3Activity.class);

                    Context context = this.context;
                    String str = this.path;

                    // File.length() returns 0 for a missing file, so formatting still succeeds.
                    long length = new File(str).length();
                    String formattedSize = FileSizeFormatter.formatSize(length);
                    String sizeText = formattedSize;
                    // The size is only logged. The activity receives just the "path" extra.
                    Log.d("mySizes", String.valueOf(sizeText != null ? StringsKt.trim((CharSequence) StringsKt.replace(sizeText, " Mb", "", false)).toString() : null));
                    intent.putExtra("path", str);
                    context.startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.dialogHolder, "$dialog");
                Intrinsics.checkNotNullParameter(this.path, "$path");
                Intrinsics.checkNotNullParameter(this.context, "$context");
                Dialog currentDialog = (Dialog) this.dialogHolder.element;
                Dialog dialogToDismiss = currentDialog;
                dialogToDismiss.dismiss();
                PlaylistSheetFragment playlistSheetFragment = new PlaylistSheetFragment();
                playlistSheetFragment.filePath = this.path;

                // The context must be an AppCompatActivity, otherwise the cast throws ClassCastException.
                FragmentManager supportFragmentManager = ((AppCompatActivity) this.context).getSupportFragmentManager();

                // The sheet is added under the tag "ModalBottomSheet".
                playlistSheetFragment.show(supportFragmentManager, "ModalBottomSheet");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.dialogHolder, "$dialog");
                Intrinsics.checkNotNullParameter(this.context, "$context");
                Intrinsics.checkNotNullParameter(this.path, "$path");
                Dialog shareOptionsDialog = (Dialog) this.dialogHolder.element;
                shareOptionsDialog.dismiss();
                try {
                    ArrayList arrayList = new ArrayList();
                    File file = new File(this.path);
                    Context shareContext = this.context;
                    // The authority must equal the package name plus ".fileprovider" as declared
                    // for the FileProvider. Otherwise getUriForFile throws
                    // IllegalArgumentException, which is caught and logged below.
                    Uri contentUri = FileProvider.getUriForFile(shareContext, shareContext.getPackageName() + ".fileprovider", file);


                    arrayList.add(contentUri);

                    // The list always holds exactly one uri here, so this check always passes.
                    if (!arrayList.isEmpty()) {
                        Intent shareIntent = new Intent("android.intent.action.SEND_MULTIPLE");
                        shareIntent.setType("video/*");
                        shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                        // read the content uri.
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
                Dialog dialogToClose = optionsOwnerDialog;
                dialogToClose.dismiss();

                Ref.ObjectRef dialogHolder1 = new Ref.ObjectRef();
                dialogHolder1.element = new Dialog(this.context);

                ((Dialog) dialogHolder1.element).setContentView(R.layout.dialog_video_details);
                ((Dialog) dialogHolder1.element).setCanceledOnTouchOutside(false);


                Ref.ObjectRef dialogHolder2 = dialogHolder1;

                Dialog passit = (Dialog) dialogHolder2.element;


                TextView value1name = passit.findViewById(R.id.detail_name);
                passit = (Dialog) dialogHolder2.element;
                Dialog passit4 = passit;
                TextView passit5 = passit4.findViewById(R.id.detail_extension);
                TextView value3duration = ((Dialog) dialogHolder2.element).findViewById(R.id.detail_duration);
                TextView value4size = ((Dialog) dialogHolder2.element).findViewById(R.id.detail_size);
                TextView passit10 = ((Dialog) dialogHolder2.element).findViewById(R.id.detail_date);
                TextView passit14 = ((Dialog) dialogHolder2.element).findViewById(R.id.detail_path);

                TextView okdetail = ((Dialog) dialogHolder2.element).findViewById(R.id.detail_ok);

                Ref.ObjectRef dismissTarget = dialogHolder1;

                DialogDismissListener passit92 = new DialogDismissListener(13, dismissTarget);
                okdetail.setOnClickListener(passit92);


                value1name.setText((CharSequence) FilesKt.getNameWithoutExtension(new File(this.path)));
                passit5.setText((CharSequence) FilesKt.getExtension(new File(this.path)));


                // Read the video duration
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                Context context1;
                context1 = this.context;
                String file1 = this.path;   //  path to video
                try {
                    try {
                        retriever.setDataSource(context1, Uri.fromFile(new File(file1)));
                        String duration =
                                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        Intrinsics.checkNotNull(duration);
                        // Missing or non-numeric duration metadata throws here, and the details dialog
                        // still shows the other details, with the duration left empty.
                        long videoDurationInMillis = Long.parseLong(duration);
                        // The duration is shown as minutes and seconds, e.g. "01:35" for 95000 ms.
                        value3duration.setText((CharSequence) DateUtils.formatElapsedTime(videoDurationInMillis / 1000));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    long fileSize = new File(this.path).length(); // Get the file size in bytes
                    retriever.release();  // Release resources when done
                    String sizeText = FileSizeFormatter.formatSize(fileSize);
                    value4size.setText((CharSequence) sizeText);
                    Calendar calendar = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
                    // The date shown is the file's last modification.
                    String dateText = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss").format(new Date(new File(this.path).lastModified()));

                    Intrinsics.checkNotNullExpressionValue(dateText, "format(...)");
                    passit10.setText((CharSequence) dateText);
                    passit14.setText((CharSequence) this.path);
                } catch (Exception e) {
                    // The failure leaves onClick unchanged, after the options dialog is already
                    // dismissed and before the details dialog is shown.
                    throw rethrowUnchecked(e);
                }

                ((Dialog) dialogHolder2.element).show();


                return;
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast rethrows the original exception without declaring it. Returning
        // RuntimeException lets callers use it in a throw statement.
        throw (T) thrown;
    }

}
