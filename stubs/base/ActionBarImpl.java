// Stand-in: the part of androidx.appcompat.app.WindowDecorActionBar that callers inline (hide() as
// the hiddenByApp flag plus updateVisibility), over the activity's real ActionBar.
package base;

import androidx.appcompat.app.ActionBar;

public final class ActionBarImpl {
    public final ActionBar bar;
    public boolean hiddenByApp;

    private ActionBarImpl(ActionBar bar) {
        this.bar = bar;
    }

    /** Null when the activity has no action bar. */
    public static ActionBarImpl of(ActionBar bar) {
        return bar == null ? null : new ActionBarImpl(bar);
    }

    public void updateVisibility(boolean show) {
        if (show) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
