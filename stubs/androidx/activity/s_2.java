// Stand-in: the edge-to-edge set-up for one range of API levels (androidx.activity's EdgeToEdgeImpl).
package androidx.activity;

import android.view.View;
import android.view.Window;

public abstract class s_2 {
    public abstract void a(H_2 statusBarStyle, H_2 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);
}
