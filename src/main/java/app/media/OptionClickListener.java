package app.media;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.G_2;

import app.clicklisteners.DialogDismissListener;
import app.format.FileSizeFormatter;
import com.ralledor.hd.video.activities.VideoToMp3Activity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * One listener serves several option buttons. Action 0 opens VideoToMp3Activity, 1 shows the
 * playlist sheet and 2 shares the file. Any other value shows a details dialog. Every action first
 * dismisses the Dialog held in dialogHolder.b.
 */
public final class OptionClickListener implements View.OnClickListener {

    public final int action;
    public final z6.o_2 dialogHolder;
    public final Context context;
    public final String path;


    public OptionClickListener(z6.o_2 dialogHolder, Context context, String path, int action) {
        this.action = action;
        this.dialogHolder = dialogHolder;

        this.context = context;
        this.path = path;
    }


    /**
     * This constructor always selects action 1, the playlist sheet.
     */
    public OptionClickListener(z6.o_2 dialogHolder, String str, Context context) {
        this.action = 1;

        this.dialogHolder = dialogHolder;

        this.path = str;
        this.context = context;
    }


    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                d5.b_2.m(this.dialogHolder, "$dialog");
                d5.b_2.m(this.context, "$context");
                d5.b_2.m(this.path, "$path");

                try {
                    // dialogHolder.b must hold a Dialog; anything else fails the cast.
                    Dialog dialog = (Dialog) this.dialogHolder.b;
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
                    Log.d("mySizes", String.valueOf(sizeText != null ? F6.h_2.e0(F6.h_2.a0(sizeText, " Mb", "")).toString() : null));
                    intent.putExtra("path", str);
                    context.startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                d5.b_2.m(this.dialogHolder, "$dialog");
                d5.b_2.m(this.path, "$path");
                d5.b_2.m(this.context, "$context");
                Dialog currentDialog = (Dialog) this.dialogHolder.b;
                Dialog dialogToDismiss = currentDialog;
                dialogToDismiss.dismiss();
                PlaylistSheetFragment playlistSheetFragment = new PlaylistSheetFragment();
                playlistSheetFragment.filePath = this.path;

                // The context must be an f.l_2, otherwise the cast throws ClassCastException.
                G_2 supportFragmentManager = ((f.l_2) this.context).u.d();

                playlistSheetFragment.i0 = false;
                playlistSheetFragment.j0 = true;


                supportFragmentManager.getClass();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);

                // The sheet is added under the tag "ModalBottomSheet".
                transaction.e(0, playlistSheetFragment, "ModalBottomSheet", 1);

                transaction.d(false);
                return;
            case 2:
                d5.b_2.m(this.dialogHolder, "$dialog");
                d5.b_2.m(this.context, "$context");
                d5.b_2.m(this.path, "$path");
                Dialog shareOptionsDialog = (Dialog) this.dialogHolder.b;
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
                d5.b_2.m(this.dialogHolder, "$dialog");
                d5.b_2.m(this.context, "$context");
                d5.b_2.m(this.path, "$path");

                Dialog optionsOwnerDialog = (Dialog) this.dialogHolder.b;
                Dialog dialogToClose = optionsOwnerDialog;
                dialogToClose.dismiss();

                z6.o_2 dialogHolder1 = new z6.o_2();
                dialogHolder1.b = new Dialog(this.context);

                ((Dialog) dialogHolder1.b).setContentView(2131558508);
                ((Dialog) dialogHolder1.b).setCanceledOnTouchOutside(false);


                z6.o_2 dialogHolder2 = dialogHolder1;

                Dialog passit = (Dialog) dialogHolder2.b;


                TextView value1name = passit.findViewById(2131362472);
                passit = (Dialog) dialogHolder2.b;
                Dialog passit4 = passit;
                TextView passit5 = passit4.findViewById(2131362774);
                TextView value3duration = ((Dialog) dialogHolder2.b).findViewById(2131362204);
                TextView value4size = ((Dialog) dialogHolder2.b).findViewById(2131362645);
                TextView passit10 = ((Dialog) dialogHolder2.b).findViewById(2131362170);
                TextView passit14 = ((Dialog) dialogHolder2.b).findViewById(2131362539);

                TextView okdetail = ((Dialog) dialogHolder2.b).findViewById(2131362309);

                Object dismissTarget = dialogHolder1;

                DialogDismissListener passit92 = new DialogDismissListener(13, dismissTarget);
                okdetail.setOnClickListener(passit92);


                value1name.setText((CharSequence) x6.a_2.K(new File(this.path)));
                passit5.setText((CharSequence) x6.a_2.J(new File(this.path)));


                // Read the video duration
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                Context context1;
                context1 = this.context;
                String file1 = this.path;   //  path to video
                try {
                    retriever.setDataSource(context1, Uri.fromFile(new File(file1)));
                    String duration =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    d5.b_2.j(duration);
                    // Missing or non-numeric duration metadata throws here, and the details dialog
                    // is then never shown.
                    long videoDurationInMillis = Long.parseLong(duration);
                    // The duration is shown as raw milliseconds, e.g. "95000" for 1 min 35 s.
                    value3duration.setText((CharSequence) String.valueOf(videoDurationInMillis));
                    long fileSize = new File(this.path).length(); // Get the file size in bytes
                    retriever.release();  // Release resources when done
                    String sizeText = FileSizeFormatter.formatSize(fileSize);
                    value4size.setText((CharSequence) sizeText);
                    Calendar calendar = Calendar.getInstance();
                    d5.b_2.l(calendar, "getInstance(...)");
                    // The date shown is the moment the dialog opens; the file itself is not
                    // consulted.
                    String dateText = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss").format(calendar.getTime());

                    d5.b_2.l(dateText, "format(...)");
                    passit10.setText((CharSequence) dateText);
                    passit14.setText((CharSequence) this.path);
                } catch (Exception e) {
                    // The failure leaves onClick unchanged, after the options dialog is already
                    // dismissed and before the details dialog is shown.
                    throw rethrowUnchecked(e);
                }

                ((Dialog) dialogHolder2.b).show();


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
