package com.bumptech.glide;

import android.content.SharedPreferences;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Statics the callers reach under this name: the session preferences (set in AppClass.onCreate,
 * the same object as AppClass.sessionPreferences) and the back-press registration helper.
 */
public final class d_2 {
    public static SharedPreferences a;

    private d_2() {}

    /** Registers fn as an enabled back-press callback with no lifecycle owner. */
    public static OnBackPressedCallback b(OnBackPressedDispatcher dispatcher,
            Function1<? super OnBackPressedCallback, Unit> fn) {
        return OnBackPressedDispatcherKt.addCallback(dispatcher, null, true, fn);
    }
}
