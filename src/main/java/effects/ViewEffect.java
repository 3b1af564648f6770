package effects;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * An endless attention pulse on view (it grows a little and back), started by start().
 */
public final class ViewEffect {
    public final int kind;
    public View view;

    public ViewEffect(int kind) {
        this.kind = kind;
    }

    public final void start() {
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.1f, 1f));
        pulse.setDuration(1000L);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.start();
    }
}
