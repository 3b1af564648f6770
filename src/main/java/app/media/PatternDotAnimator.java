package app.media;

import android.animation.ValueAnimator;

import com.ralledor.hd.video.utils.PatternLockView;

/**
 * Moves one dot in a straight line from its start to its end point while the animator runs, then
 * redraws the view.
 */
public final class PatternDotAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final float endX;
    public final float endY;
    public final PatternDot dot;
    public final float startX;
    public final PatternLockView view;
    public final float startY;

    // Constructor to initialize the animator with PatternLockView, PatternDot, and coordinate positions
    public PatternDotAnimator(PatternLockView patternLockView, PatternDot patternDot, float startX, float endX, float startY, float endY) {
        this.view = patternLockView;  // Reference to the PatternLockView
        this.dot = patternDot;  // Reference to the PatternDot being animated
        this.startX = startX;  // Start x position
        this.endX = endX;  // End x position
        this.startY = startY;  // Start y position
        this.endY = endY;  // End y position
    }

    // Update the position of the dot during the animation
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();  // Get the animated value
        // The animator must produce Float values; any other type throws ClassCastException. A
        // fraction of 0 gives the start point and 1 gives the end point.
        float animatedFraction = (Float) animatedValue;  // Interpolation factor between start and end

        // Update the x position of the dot based on the animation progress
        PatternDot dot2 = dot;
        // Example: startX 10, endX 30 and fraction 0.25 give 10·0.75 + 30·0.25 = 15.
        dot2.x = (startX * (1.0F - animatedFraction)) + (endX * animatedFraction);

        // Update the y position of the dot based on the animation progress
        PatternDot dot3 = dot;
        dot3.y = (startY * (1.0F - animatedFraction)) + (endY * animatedFraction);

        // Invalidate the view to trigger a redraw
        view.invalidate();
    }
}
