/*
 * Closes a dialog when a view is tapped. onClick checks that the shared holder exists and then
 * dismisses the Dialog stored in its element. The holder is a Kotlin Ref.ObjectRef filled by the
 * code that built the dialog, so the listener dismisses whatever sits in element at click time,
 * not at construction. In this document, the exit rating popup passes index 0 and the
 * clear-history dialog passes index 1.
 */
package app.clicklisteners;

import android.app.Dialog;
import android.view.View;

import com.ralledor.hd.video.activities.ExitActivity;
import com.ralledor.hd.video.activities.HistoryActivity;
import com.ralledor.hd.video.activities.SecurityQuestionActivity;
import com.ralledor.hd.video.activities.VideoPlaylistActivity;
import com.ralledor.hd.video.activities.VideoToMp3Activity;

import app.dialog.PlaylistFragment;
import app.media.PlaylistSheetFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DialogDismissListener implements View.OnClickListener {

    /**
     * Selects a switch branch. Values 0 through 12 have their own case, and every other value,
     * negative ones included, falls to default. Every branch ends in the same dismiss call.
     */
    public final int index;
    /**
     * The holder is shared with the dialog's creator. Its element must hold a Dialog by the time
     * of the click: a null element makes dismiss throw NullPointerException, and any other type
     * makes the cast throw ClassCastException.
     */
    public final Ref.ObjectRef<Object> dialog;

    public DialogDismissListener(int index, Ref.ObjectRef<Object> dialogHolder) {
        this.index = index;
        this.dialog = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        // Whatever the index, the click has the same visible outcome, because each branch checks
        // the holder and dismisses its dialog.
        switch (this.index) {
            case 0:
                int i = ExitActivity.defaultIndex;
                // If the holder itself is null, checkNotNullParameter throws a
                // NullPointerException naming "$dialog", and the dialog stays open.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ((Dialog) this.dialog.element).dismiss();
                break;
            case 1:
                int i2 = HistoryActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ((Dialog) this.dialog.element).dismiss();
                break;
            case 2:
                int i3 = SecurityQuestionActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ((Dialog) this.dialog.element).dismiss();
                break;
            case 3:
                int i4 = VideoPlaylistActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ((Dialog) this.dialog.element).dismiss();
                break;
            case 4:
                int i5 = VideoPlaylistActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ((Dialog) this.dialog.element).dismiss();
                break;
            case 5:
                int i6 = VideoPlaylistActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ((Dialog) this.dialog.element).dismiss();
                break;
            case 6:
                int i7 = VideoToMp3Activity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ((Dialog) this.dialog.element).dismiss();
                break;
            case 7:
                int i8 = PlaylistFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ((Dialog) this.dialog.element).dismiss();
                break;
            case 8:
                int i9 = PlaylistSheetFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ((Dialog) this.dialog.element).dismiss();
                break;
            case 9:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ((Dialog) this.dialog.element).dismiss();
                break;
            case 10:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ((Dialog) this.dialog.element).dismiss();
                break;
            case 11:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ((Dialog) this.dialog.element).dismiss();
                break;
            case 12:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ((Dialog) this.dialog.element).dismiss();
                break;
            // Default catches any index the cases do not list and still dismisses, so a caller
            // passing an unexpected index does not leave the dialog stuck.
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ((Dialog) this.dialog.element).dismiss();
                break;
        }
    }
}
