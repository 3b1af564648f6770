/*
 * Turns one-finger touches on a square 3x3 grid into an ordered pattern of dots. onTouchEvent
 * feeds each touch point to addHit, which uses hitDot to find the dot under the finger and then
 * calls addDot. addDot marks the dot in selected, appends it to pattern, starts its line and size
 * animations and reports progress to the listeners. onDraw reads that same shared state: pattern
 * for the lines, selected for the colours and dotStates for the animated sizes and growing line
 * ends. Each ACTION_DOWN wipes the previous pattern. The pattern survives a state save as its
 * digit string.
 */
package com.ralledor.hd.video.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.media.PatternDot;
import app.media.PatternDotAnimator;
import app.media.PatternLockSavedState;

/**
 * A square grid of dots (3x3) on which the user draws a pattern with one finger. Each selected dot
 * is joined to the one before by a line; listeners hear when drawing starts, each dot added, the
 * finished pattern and a clear. A pattern is written as the ids (row * 3 + column) of its dots.
 */
public class PatternLockView extends View {

    /**
     * Display modes: dots and lines in the normal colour, or in the wrong colour after a rejected
     * pattern.
     */
    public static final int CORRECT = 0;
    /**
     * color() compares the mode only against WRONG, so any other value draws as CORRECT.
     */
    public static final int WRONG = 2;

    /**
     * A new line grows for 100 ms, and a selected dot swells for 190 ms.
     */
    private static final int LINE_ANIMATION_MS = 100;
    private static final int DOT_ANIMATION_MS = 190;

    /**
     * Told about each drawing step.
     */
    public interface Listener {
        void onStarted();

        void onProgress(List<Dot> progressPattern);

        void onComplete(List<Dot> pattern);

        void onCleared();
    }

    /**
     * One place of the grid.
     */
    public static final class Dot {
        public final int row;
        public final int column;

        Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getId() {
            // For example, row 2 column 1 gives 2 * 3 + 1 = 7. Ids run from 0 to 8, each one
            // digit, so the joined string can be read back digit by digit.
            return row * dotCount + column;
        }
    }

    private static final int dotCount = 3;
    /**
     * This array is shared by all instances, and each cell has exactly one Dot object. Any code
     * may therefore compare dots by identity.
     */
    private static final Dot[][] dots = new Dot[dotCount][dotCount];

    static {
        for (int row = 0; row < dotCount; row++) {
            for (int column = 0; column < dotCount; column++) {
                dots[row][column] = new Dot(row, column);
            }
        }
    }

    /**
     * Listeners are called in the order they were added, from within touch handling and
     * clearPattern.
     */
    public final List<Listener> listeners = new ArrayList<>();

    /**
     * Per-dot drawing state lives here: the current size, the moving end of the line into that dot
     * (Float.MIN_VALUE when no line is growing), and that line's animator.
     */
    private final PatternDot[][] dotStates = new PatternDot[dotCount][dotCount];
    private final boolean[][] selected = new boolean[dotCount][dotCount];
    /**
     * Capacity 9 is enough because addHit never adds a selected dot twice.
     */
    private final ArrayList<Dot> pattern = new ArrayList<>(dotCount * dotCount);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private final float dotNormalSize;
    private final float dotSelectedSize;
    private int normalStateColor = Color.GRAY;
    private int correctStateColor = 0xFF2196F3;
    private int wrongStateColor = 0xFFF44336;

    private int viewMode = CORRECT;
    private boolean tactileFeedback = true;
    private boolean inputEnabled = true;
    private boolean stealthMode;
    private boolean patternInProgress;
    /**
     * -1 means no finger is down. onDraw draws the trailing line only when fingerX is at least 0.
     */
    private float fingerX = -1.0F;
    private float fingerY = -1.0F;
    /**
     * Both stay 0 until onSizeChanged runs, and hitDot treats 0 as "no hit". Touches before layout
     * therefore select nothing.
     */
    private float cellWidth;
    private float cellHeight;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are diameters in dp scaled to pixels. At density 2 that is 20 px normal and 48 px
        // selected, drawn with radius size / 2.
        dotNormalSize = 10.0F * density;
        dotSelectedSize = 24.0F * density;
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeWidth(3.0F * density);
        for (int row = 0; row < dotCount; row++) {
            for (int column = 0; column < dotCount; column++) {
                dotStates[row][column] = new PatternDot();
                dotStates[row][column].size = dotNormalSize;
            }
        }
        setClickable(true);
    }

    /**
     * Shows the current pattern in the given mode (CORRECT or WRONG).
     */
    public void setViewMode(int mode) {
        // The value is not checked. A redraw is requested right away so the current lines and dots
        // change colour.
        viewMode = mode;
        invalidate();
    }

    /**
     * Removes the pattern from the grid and tells the listeners.
     */
    public void clearPattern() {
        // Unlike the internal reset done at the start of each touch, this also sends onCleared.
        resetPattern();
        for (Listener listener : listeners) {
            listener.onCleared();
        }
    }

    /**
     * The ids of the dots in drawing order, e.g. "0148".
     */
    public static String patternToString(List<Dot> dotList) {
        // A null list gives an empty string, the same as an empty pattern.
        if (dotList == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Dot dot : dotList) {
            sb.append(dot.getId());
        }
        return sb.toString();
    }

    /**
     * Reads digits back into dots and skips anything outside 0 to 8. For example, "0x48" gives
     * dots 0, 4 and 8, and "09" gives only dot 0. Repeated digits are kept.
     */
    public static List<Dot> stringToPattern(String string) {
        ArrayList<Dot> result = new ArrayList<>();
        if (string == null) {
            return result;
        }
        for (int i = 0; i < string.length(); i++) {
            int id = Character.digit(string.charAt(i), 10);
            if (id >= 0 && id < dotCount * dotCount) {
                result.add(dots[id / dotCount][id % dotCount]);
            }
        }
        return result;
    }

    private void resetPattern() {
        for (PatternDot[] row : dotStates) {
            for (PatternDot state : row) {
                // Only the line animators are tracked and cancelled here. Running size animators
                // go on, and their update listener leaves a dot unchanged once it is no longer
                // selected.
                if (state.animator != null) {
                    state.animator.cancel();
                }
                state.animator = null;
                // Float.MIN_VALUE is the marker onDraw reads as "line to this dot is complete".
                state.x = Float.MIN_VALUE;
                state.y = Float.MIN_VALUE;
                state.size = dotNormalSize;
            }
        }
        pattern.clear();
        for (boolean[] row : selected) {
            java.util.Arrays.fill(row, false);
        }
        // A new pattern always starts in the normal colour, even after a WRONG display.
        viewMode = CORRECT;
        patternInProgress = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view is a square on its smaller side. For example, a 1080 x 1500 measure becomes
        // 1080 x 1080.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, a width of 1080 with 30 px padding on each side gives cells of 340 px.
        // Column centres then fall at 200, 540 and 880.
        cellWidth = (w - getPaddingLeft() - getPaddingRight()) / (float) dotCount;
        cellHeight = (h - getPaddingTop() - getPaddingBottom()) / (float) dotCount;
    }

    private float centerX(int column) {
        return getPaddingLeft() + column * cellWidth + cellWidth / 2.0F;
    }

    private float centerY(int row) {
        return getPaddingTop() + row * cellHeight + cellHeight / 2.0F;
    }

    private int color(boolean isSelected) {
        // Unselected dots, and every dot in stealth mode, use the normal colour. This hides which
        // dots were chosen.
        if (!isSelected || stealthMode) {
            return normalStateColor;
        }
        return viewMode == WRONG ? wrongStateColor : correctStateColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pattern.size();
        if (!stealthMode && count > 0) {
            pathPaint.setColor(color(true));
            float lastX = 0.0F;
            float lastY = 0.0F;
            // Segments are drawn in order. If one is still animating, it is drawn only to its
            // moving end and the loop stops, so later segments and the finger line wait until it
            // finishes.
            boolean reachedLast = true;
            for (int i = 0; i < count; i++) {
                Dot dot = pattern.get(i);
                float x = centerX(dot.column);
                float y = centerY(dot.row);
                if (i > 0) {
                    PatternDot state = dotStates[dot.row][dot.column];
                    path.rewind();
                    path.moveTo(lastX, lastY);
                    if (state.x != Float.MIN_VALUE && state.y != Float.MIN_VALUE) {
                        // The line to this dot is still growing.
                        path.lineTo(state.x, state.y);
                        reachedLast = false;
                    } else {
                        path.lineTo(x, y);
                    }
                    canvas.drawPath(path, pathPaint);
                    if (!reachedLast) {
                        break;
                    }
                }
                lastX = x;
                lastY = y;
            }
            // The line to the finger is drawn only while the finger is down and the last segment
            // has fully grown.
            if (patternInProgress && reachedLast && fingerX >= 0.0F) {
                path.rewind();
                path.moveTo(lastX, lastY);
                path.lineTo(fingerX, fingerY);
                canvas.drawPath(path, pathPaint);
            }
        }
        // Dots are drawn after the lines so they sit on top of them.
        for (int row = 0; row < dotCount; row++) {
            for (int column = 0; column < dotCount; column++) {
                dotPaint.setColor(color(selected[row][column]));
                canvas.drawCircle(centerX(column), centerY(row), dotStates[row][column].size / 2.0F, dotPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN means this view gets no more events from that gesture.
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new touch throws away the old pattern without sending onCleared. Listeners
                // hear onStarted instead.
                resetPattern();
                patternInProgress = true;
                for (Listener listener : listeners) {
                    listener.onStarted();
                }
                addHit(event.getX(), event.getY());
                fingerX = event.getX();
                fingerY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Batched historical points are tested one by one, so a fast swipe still catches
                // dots it passed between frames.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    addHit(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                addHit(event.getX(), event.getY());
                fingerX = event.getX();
                fingerY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                patternInProgress = false;
                fingerX = -1.0F;
                fingerY = -1.0F;
                // A lift that touched no dot sends no onComplete. The listeners get a copy, so the
                // next touch's reset does not change the list they hold.
                if (!pattern.isEmpty()) {
                    List<Dot> result = new ArrayList<>(pattern);
                    for (Listener listener : listeners) {
                        listener.onComplete(result);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                fingerX = -1.0F;
                fingerY = -1.0F;
                // A cancelled gesture clears the grid and, through clearPattern, tells the
                // listeners.
                clearPattern();
                return true;
            default:
                return false;
        }
    }

    private Dot hitDot(float x, float y) {
        if (cellWidth <= 0.0F || cellHeight <= 0.0F) {
            return null;
        }
        // The hit area is a square, not a circle, of half-side 0.3 of the smaller cell side. With
        // 340 px cells that is 102 px on each axis from a dot's centre.
        float hitRadius = Math.min(cellWidth, cellHeight) * 0.3F;
        for (int row = 0; row < dotCount; row++) {
            // A row whose centre is farther than the radius on the y axis is skipped before its
            // columns are tested.
            if (Math.abs(y - centerY(row)) > hitRadius) {
                continue;
            }
            for (int column = 0; column < dotCount; column++) {
                if (Math.abs(x - centerX(column)) <= hitRadius) {
                    return dots[row][column];
                }
            }
        }
        return null;
    }

    private void addHit(float x, float y) {
        Dot dot = hitDot(x, y);
        // Touch points between dots, and dots already chosen, change nothing, so each dot appears
        // at most once.
        if (dot == null || selected[dot.row][dot.column]) {
            return;
        }
        if (!pattern.isEmpty()) {
            // A dot passed over on the straight way from the last dot joins the pattern first.
            Dot last = pattern.get(pattern.size() - 1);
            int rowDelta = dot.row - last.row;
            int columnDelta = dot.column - last.column;
            // There is a dot in between only when both deltas are even. For example, (0,0) to
            // (2,2) adds (1,1), and (0,0) to (0,2) adds (0,1). (0,0) to (2,1) adds nothing because
            // its column delta is odd.
            if (rowDelta % 2 == 0 && columnDelta % 2 == 0) {
                Dot middle = dots[last.row + rowDelta / 2][last.column + columnDelta / 2];
                if (!selected[middle.row][middle.column]) {
                    addDot(middle);
                }
            }
        }
        addDot(dot);
        // The flags make the vibration happen even when the view or the system has haptic feedback
        // turned off.
        if (tactileFeedback) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING
                            | HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
    }

    private void addDot(Dot dot) {
        selected[dot.row][dot.column] = true;
        // The first dot has no line leading to it, and stealth mode draws no lines, so neither
        // starts a line animation.
        if (!pattern.isEmpty() && !stealthMode) {
            Dot last = pattern.get(pattern.size() - 1);
            // This runs before pattern.add, so last is still the previous dot. The growing line's
            // state belongs to the new dot.
            startLineAnimation(dotStates[dot.row][dot.column], centerX(last.column), centerX(dot.column),
                    centerY(last.row), centerY(dot.row));
        }
        pattern.add(dot);
        startSizeAnimation(dot);
        // Each listener round gets its own snapshot of the pattern so far.
        List<Dot> progress = new ArrayList<>(pattern);
        for (Listener listener : listeners) {
            listener.onProgress(progress);
        }
    }

    private void startLineAnimation(final PatternDot state, float startX, float endX, float startY, float endY) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        // PatternDotAnimator receives the segment's two end points and the dot state it updates.
        animator.addUpdateListener(new PatternDotAnimator(this, state, startX, endX, startY, endY));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This also runs when resetPattern cancels the animator. The marker is restored,
                // so onDraw then draws the whole segment.
                state.x = Float.MIN_VALUE;
                state.y = Float.MIN_VALUE;
                state.animator = null;
                invalidate();
            }
        });
        animator.setDuration(LINE_ANIMATION_MS);
        // The moving end is set to the start point before the first frame, so onDraw begins with a
        // zero-length segment instead of the full line.
        state.x = startX;
        state.y = startY;
        state.animator = animator;
        animator.start();
    }

    private void startSizeAnimation(final Dot dot) {
        final PatternDot state = dotStates[dot.row][dot.column];
        // Grows the dot from the normal to the selected diameter over 190 ms. The animator is not
        // kept anywhere.
        ValueAnimator animator = ValueAnimator.ofFloat(dotNormalSize, dotSelectedSize);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // A cleared dot keeps its normal size.
                if (selected[dot.row][dot.column]) {
                    // Without this check, an animation still running after a reset would regrow a
                    // dot that is no longer selected.
                    state.size = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            }
        });
        animator.setDuration(DOT_ANIMATION_MS);
        animator.start();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The pattern is saved as its id string together with the mode and the three switches.
        return new PatternLockSavedState(super.onSaveInstanceState(), patternToString(pattern), viewMode,
                tactileFeedback, inputEnabled, stealthMode);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State from some other source goes to the View superclass unchanged.
        if (!(state instanceof PatternLockSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        PatternLockSavedState savedState = (PatternLockSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // The restored dots go straight in at the selected size, with no animations and no
        // listener calls.
        resetPattern();
        for (Dot dot : stringToPattern(savedState.pattern)) {
            selected[dot.row][dot.column] = true;
            dotStates[dot.row][dot.column].size = dotSelectedSize;
            pattern.add(dot);
        }
        // This is set after resetPattern, which had forced CORRECT.
        viewMode = savedState.viewMode;
        tactileFeedback = savedState.tactileFeedback;
        inputEnabled = savedState.inputEnabled;
        stealthMode = savedState.stealthMode;
        invalidate();
    }
}
