package animation;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Draws attention to target with an endless gentle pulse (grow and shrink). kind is the caller's
 * tag; every kind pulses the same way.
 */
public final class PulseAnimator {
    public final int kind;
    public View target;

    public PulseAnimator(int kind) {
        this.kind = kind;
    }

    public final void start() {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this.target,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.1f));
        animator.setDuration(600L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }
}
