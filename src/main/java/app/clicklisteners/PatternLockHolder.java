package app.clicklisteners;

import com.ralledor.hd.video.activities.PatternLockActivity;

public final class PatternLockHolder {
    public final PatternLockActivity activity;

    /**
     * Keeps the activity it was given, and the final field is never reassigned.
     */
    public PatternLockHolder(PatternLockActivity activity) {
        this.activity = activity;
    }
}
