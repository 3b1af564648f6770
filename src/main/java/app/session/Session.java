package app.session;

import android.content.SharedPreferences;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Statics shared by the screens: the session preferences (set in AppClass.onCreate, the same
 * object as AppClass.sessionPreferences) and the back-press registration helper.
 */
public final class Session {
    public static SharedPreferences preferences;

    private Session() {}

    /** Registers fn as an enabled back-press callback with no lifecycle owner. */
    public static OnBackPressedCallback addBackCallback(OnBackPressedDispatcher dispatcher,
            Function1<? super OnBackPressedCallback, Unit> fn) {
        return OnBackPressedDispatcherKt.addCallback(dispatcher, null, true, fn);
    }
}
