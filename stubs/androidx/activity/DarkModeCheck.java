// Stand-in: the default dark-mode check of androidx.activity.SystemBarStyle.auto (night UI mode).
package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class DarkModeCheck {
    public static final Function1<Resources, Boolean> NIGHT_UI_MODE = resources ->
            (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES;
}
