package handlers;

import com.ralledor.hd.video.activities.HistoryActivity;
import com.ralledor.hd.video.activities.SelectVideoForPlaylistActivity;

import app.clicklisteners.HistoryClickListener;
import app.clicklisteners.VideoPlaylistClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Back-press callback (OnBackPressedDispatcher.addCallback) of a screen; kind 9: the history
 * screen, which goes back the way its back image does; kind 17: the video picker, which does what
 * its back image does (clear the selection, or leave); kind 19: the import screen (PickerFragment),
 * which closes its activity.
 */
public final class BackPressedAction extends Lambda implements Function1 {
    public final Object owner;
    public final int kind;

    public BackPressedAction(Object owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$addCallback");
        if (kind == 19) {
            ((androidx.fragment.app.Fragment) owner).requireActivity().finish();
            return Unit.INSTANCE;
        }
        if (kind == 17) {
            new VideoPlaylistClickListener((SelectVideoForPlaylistActivity) owner, 0).onClick(null);
            return Unit.INSTANCE;
        }
        new HistoryClickListener((HistoryActivity) owner, 1).onClick(null);
        return Unit.INSTANCE;
    }
}
