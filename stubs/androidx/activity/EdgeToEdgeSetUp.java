// Stand-in: the edge-to-edge set-up for one range of API levels (androidx.activity's EdgeToEdgeImpl).
package androidx.activity;

import android.view.View;
import android.view.Window;

public abstract class EdgeToEdgeSetUp {
    public abstract void setUp(AutoBarStyle statusBarStyle, AutoBarStyle navigationBarStyle, Window window,
            View view, boolean statusBarIsDark, boolean navigationBarIsDark);
}
