// Stand-in for a view helper of the merged library code (owner unknown, not available here): attach puts a view into a frame.
package app.views;

import android.view.View;
import android.widget.FrameLayout;

public class ViewAttacher {
    public void attach(View view, FrameLayout frame) {
        frame.addView(view);
    }
}
