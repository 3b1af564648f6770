package app.clicklisteners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.HiddenVideosActivity;
import com.ralledor.hd.video.activities.PatternLockActivity;
import com.ralledor.hd.video.activities.LockoutCountdownTimer;
import com.ralledor.hd.video.activities.SecurityQuestionActivity;
import com.ralledor.hd.video.utils.PatternLockView;

import java.util.List;

public final class PatternLockHolder implements PatternLockView.Listener {
    /**
     * Wrong patterns allowed before the 30-second lockout.
     */
    public static final int MAX_WRONG_ATTEMPTS = 5;

    public final PatternLockActivity activity;

    /**
     * Keeps the activity it was given, and the final field is never reassigned.
     */
    public PatternLockHolder(PatternLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onProgress(List<PatternLockView.Dot> progressPattern) {
    }

    /**
     * Creating: the first drawing is kept and asked for again; the same drawing a second time is
     * stored with the saved flag and the security question follows. Entering: the pattern stored
     * at the time of drawing opens the hidden videos; a wrong one counts, and at the limit the
     * pattern is hidden for the 30-second countdown.
     */
    @Override
    public final void onComplete(List<PatternLockView.Dot> pattern) {
        PatternLockActivity activity = this.activity;
        PatternLockView patternLockView = (PatternLockView) activity.getBinding().patternLockView;
        String drawn = PatternLockView.patternToString(pattern);
        // The pattern stored now, which a reset on another screen may have replaced or cleared.
        activity.savedPattern = activity.getSharedPreferences("MyPattern", 0).getString("pattern_key", null);
        activity.isCreatingPattern = activity.savedPattern == null;
        if (activity.isCreatingPattern) {
            if (activity.confirmPattern == null) {
                activity.confirmPattern = drawn;
                ((TextView) activity.getBinding().patternTitle).setText(activity.getString(R.string.re_enter_pattern));
                patternLockView.clearPattern();
            } else if (activity.confirmPattern.equals(drawn)) {
                activity.getSharedPreferences("MyPattern", 0).edit().putString("pattern_key", drawn).apply();
                activity.getSharedPreferences("mySaved", 0).edit().putBoolean("myValue", true).apply();
                activity.savedPattern = drawn;
                activity.isPatternSaved = true;
                activity.patternSet = true;
                activity.startActivity(new Intent(activity, SecurityQuestionActivity.class));
                activity.finish();
            } else {
                // The two drawings differ: start over with a new first drawing.
                activity.confirmPattern = null;
                patternLockView.setViewMode(PatternLockView.WRONG);
                ((TextView) activity.getBinding().patternTitle).setText(activity.getString(R.string.draw_pattern));
            }
            return;
        }
        if (drawn.equals(activity.savedPattern)) {
            activity.wrongAttempts = 0;
            activity.startActivity(new Intent(activity, HiddenVideosActivity.class));
            activity.finish();
            return;
        }
        activity.wrongAttempts++;
        patternLockView.setViewMode(PatternLockView.WRONG);
        if (activity.wrongAttempts >= MAX_WRONG_ATTEMPTS) {
            activity.isLocked = true;
            patternLockView.setVisibility(View.GONE);
            activity.getBinding().lockImage.setVisibility(View.VISIBLE);
            new LockoutCountdownTimer(activity).start();
        }
    }

    @Override
    public final void onCleared() {
    }
}
