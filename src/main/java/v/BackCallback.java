package v;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * System back of a screen; kind 18 is the folder list (VideoFolderListActivity), which closes.
 */
public final class BackCallback implements Function1<OnBackPressedCallback, Unit> {
    public final Object owner;
    public final int kind;

    public BackCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(OnBackPressedCallback callback) {
        ((Activity) this.owner).finish();
        return Unit.INSTANCE;
    }
}
