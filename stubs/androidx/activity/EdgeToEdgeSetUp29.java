// Stand-in: edge-to-edge for API 29 and up, done by the library's own EdgeToEdgeApi29.
package androidx.activity;

import android.view.View;
import android.view.Window;

public final class EdgeToEdgeSetUp29 extends EdgeToEdgeSetUp {
    @Override
    public void setUp(AutoBarStyle statusBarStyle, AutoBarStyle navigationBarStyle, Window window,
            View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        new EdgeToEdgeApi29().setUp(statusBarStyle.style, navigationBarStyle.style, window, view, statusBarIsDark,
                navigationBarIsDark);
    }
}
