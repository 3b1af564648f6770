/*
 * A 30-second countdown for the pattern lock screen. Once per second it shows the remaining
 * seconds in the timer text. When it ends, it resets PatternLockActivity's public wrongAttempts
 * and isLocked fields and restores the views reached through that activity's binding.
 */
package com.ralledor.hd.video.activities;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.ralledor.hd.video.utils.PatternLockView;

import java.util.Arrays;

public final class LockoutCountdownTimer extends CountDownTimer {
    public final PatternLockActivity activity;

    public LockoutCountdownTimer(PatternLockActivity patternLockActivity) {
        // The total is 30000 ms and the tick interval is 1000 ms, so the lockout lasts 30 seconds
        // with roughly one onTick per second.
        super(30000L, 1000L);
        this.activity = patternLockActivity;
    }

    @Override
    public final void onFinish() {
        // When the lockout ends, the attempt count starts over, the pattern view is shown and the
        // lockout image removed.
        this.activity.wrongAttempts = 0;
        ((PatternLockView) this.activity.getBinding().patternLockView).clearPattern();
        ((PatternLockView) this.activity.getBinding().patternLockView).setVisibility(View.VISIBLE);
        this.activity.getBinding().lockImage.setVisibility(View.GONE);
        ((TextView) this.activity.getBinding().timerText).setVisibility(View.GONE);
        this.activity.isLocked = false;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        PatternLockActivity patternLockActivity = this.activity;
        ((TextView) patternLockActivity.getBinding().timerText).setVisibility(View.VISIBLE);
        // Example: at 27400 ms left, 27400 / 1000 = 27, 27 % 60 = 27, and "%02d" gives "27", shown
        // as "00:27". At 5000 ms the text is "00:05". The timer runs 30 seconds, so the fixed
        // "00:" minutes prefix stays correct.
        String secondsText = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf((millisUntilFinished / 1000) % 60)}, 1));
        ((TextView) patternLockActivity.getBinding().timerText).setText("00:" + secondsText);
    }
}
