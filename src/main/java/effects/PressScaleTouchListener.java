package effects;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press effect for buttons and tabs: the view shrinks a little while pressed. kind tells the
 * caller (1 onboarding next button, 3 to 5 the main screen tabs); all behave the same. The touch
 * is not consumed, so the click still reaches the view's click listener.
 */
public final class PressScaleTouchListener implements View.OnTouchListener {
    public final int kind;

    public PressScaleTouchListener(int kind) {
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100L).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L).start();
                break;
            default:
                break;
        }
        return false;
    }
}
