/*
 * Holds one pattern dot's animated position, size and animator.
 */
package app.media;

import android.animation.ValueAnimator;

public final class PatternDot {
    public ValueAnimator animator;
    public float x = Float.MIN_VALUE;
    public float y = Float.MIN_VALUE;
    public float size;
}
