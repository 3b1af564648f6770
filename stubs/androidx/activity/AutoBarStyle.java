// Stand-in: a bar style, built by the real androidx.activity.SystemBarStyle.auto.
package androidx.activity;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class AutoBarStyle {
    public final SystemBarStyle style;

    public AutoBarStyle(int lightScrim, int darkScrim, Function1<? super Resources, Boolean> detectDarkMode) {
        this.style = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
