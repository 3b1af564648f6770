// Stand-in: edge-to-edge for API 29 and up, done by the library's own EdgeToEdgeApi29.
package androidx.activity;

import android.view.View;
import android.view.Window;

public final class r_2 extends s_2 {
    @Override
    public void a(H_2 statusBarStyle, H_2 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        new EdgeToEdgeApi29().setUp(statusBarStyle.style, navigationBarStyle.style, window, view, statusBarIsDark,
                navigationBarIsDark);
    }
}
