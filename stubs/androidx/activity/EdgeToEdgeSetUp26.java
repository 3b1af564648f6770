// Stand-in: edge-to-edge for API 26 to 28, done by the library's own EdgeToEdgeApi26.
package androidx.activity;

import android.view.View;
import android.view.Window;

public final class EdgeToEdgeSetUp26 extends EdgeToEdgeSetUp {
    @Override
    public void setUp(AutoBarStyle statusBarStyle, AutoBarStyle navigationBarStyle, Window window,
            View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        new EdgeToEdgeApi26().setUp(statusBarStyle.style, navigationBarStyle.style, window, view, statusBarIsDark,
                navigationBarIsDark);
    }
}
