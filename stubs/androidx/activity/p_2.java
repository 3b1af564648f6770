// Stand-in: edge-to-edge for API below 26, done by the library's own EdgeToEdgeApi23.
package androidx.activity;

import android.view.View;
import android.view.Window;

public final class p_2 extends s_2 {
    @Override
    public void a(H_2 statusBarStyle, H_2 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        new EdgeToEdgeApi23().setUp(statusBarStyle.style, navigationBarStyle.style, window, view, statusBarIsDark,
                navigationBarIsDark);
    }
}
