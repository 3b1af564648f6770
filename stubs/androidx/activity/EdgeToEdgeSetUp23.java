// Stand-in: edge-to-edge for API below 26, done by the library's own EdgeToEdgeApi23.
package androidx.activity;

import android.view.View;
import android.view.Window;

public final class EdgeToEdgeSetUp23 extends EdgeToEdgeSetUp {
    @Override
    public void setUp(AutoBarStyle statusBarStyle, AutoBarStyle navigationBarStyle, Window window,
            View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        new EdgeToEdgeApi23().setUp(statusBarStyle.style, navigationBarStyle.style, window, view, statusBarIsDark,
                navigationBarIsDark);
    }
}
