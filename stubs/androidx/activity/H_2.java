// Stand-in: a bar style, built by the real androidx.activity.SystemBarStyle.auto.
package androidx.activity;

import android.app.UiModeManager;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class H_2 {
    public static final int c = UiModeManager.MODE_NIGHT_AUTO;
    public final SystemBarStyle style;

    public H_2(int lightScrim, int darkScrim, Function1<? super Resources, Boolean> detectDarkMode) {
        this.style = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
