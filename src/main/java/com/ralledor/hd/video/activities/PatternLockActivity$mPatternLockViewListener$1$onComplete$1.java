package com.ralledor.hd.video.activities;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.lifecycle.r_2;

import com.ralledor.hd.video.utils.PatternLockView;

import java.util.Arrays;

/**
 * Lockout countdown: 30 000 ms in total, ticking every 1 000 ms.
 */
public final class PatternLockActivity$mPatternLockViewListener$1$onComplete$1 extends CountDownTimer implements r_2 {
    public final PatternLockActivity activity;

    public PatternLockActivity$mPatternLockViewListener$1$onComplete$1(PatternLockActivity patternLockActivity) {
        super(30000L, 1000L);
        this.activity = patternLockActivity;
    }

    @Override
    public final void onFinish() {
        // When the lockout ends, the attempt count starts over, the pattern view is shown (0 is
        // VISIBLE) and the lockout image removed (8 is GONE).
        this.activity.wrongAttempts = 0;
        ((PatternLockView) this.activity.getBinding().patternLockView).clearPattern();
        ((PatternLockView) this.activity.getBinding().patternLockView).setVisibility(0);
        this.activity.getBinding().lockoutImage.setVisibility(8);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        PatternLockActivity patternLockActivity = this.activity;
        ((TextView) patternLockActivity.getBinding().timerText).setVisibility(0);
        // For example, 29 400 ms left gives 29 and shows "00:29". The fixed "00:" holds because 30
        // seconds never reaches a minute.
        String secondsText = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf((millisUntilFinished / 1000) % 60)}, 1));
        ((TextView) patternLockActivity.getBinding().timerText).setText("00:" + secondsText);
    }
}
