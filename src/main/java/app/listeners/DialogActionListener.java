package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.ralledor.hd.video.activities.HistoryActivity;

import app.clicklisteners.HistoryLoader;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The confirm button of a dialog; kind 1: clear history. Dismisses the dialog, then empties
 * "video_db" and reloads the list (HistoryLoader) from the main dispatcher.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final Ref.ObjectRef dialogHolder;
    public final HistoryActivity activity;
    public final int kind;

    public DialogActionListener(Ref.ObjectRef dialogHolder, HistoryActivity activity, int kind) {
        this.dialogHolder = dialogHolder;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((Dialog) dialogHolder.element).dismiss();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), Dispatchers.getMain(),
                CoroutineStart.DEFAULT, (scope, continuation) -> new HistoryLoader(activity).load(continuation));
    }
}
