/*
 * Toggles the preview screen's playback controls on a confirmed single tap, one not followed by a
 * second tap. Visible controls are animated out and hidden behind immersive system UI. Hidden ones
 * are brought back, or, while the screen is locked, only the unlock button appears. The state
 * lives on PreviewActivity in controlsVisible, isLocked and isLandscape, which
 * PreviewControlListener also changes.
 */
package app.clicklisteners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.PreviewActivity;

public final class PlayerTapListener extends GestureDetector.SimpleOnGestureListener {

    public final PreviewActivity activity;

    public PlayerTapListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        PreviewActivity activity = this.activity;
        // controlsVisible picks the direction, so it must match what the controller actually
        // shows.
        if (activity.controlsVisible) {
            ((PlayerView) activity.getBinding().playerView).hideController();
            activity.controlsVisible = false;
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.slide_out);
            // The same slide_out animation is started on both bars and the pip container before
            // they are set GONE.
            activity.getBinding().topControls.startAnimation(anim);
            ((LinearLayout) activity.getBinding().bottomControls).startAnimation(anim);
            if (activity.pipContainer != null) activity.pipContainer.startAnimation(anim);
            activity.getBinding().topControls.setVisibility(View.GONE);
            ((LinearLayout) activity.getBinding().bottomControls).setVisibility(View.GONE);
        } else {
            // While locked, controlsVisible stays false, so every later tap comes here again and
            // only shows the unlock button.
            if (activity.isLocked) {
                Animation anim = AnimationUtils.loadAnimation(activity, R.anim.slide_in);
                ((ImageView) activity.getBinding().unlockButton).startAnimation(anim);
                ImageView unlockButton = (ImageView) activity.getBinding().unlockButton;
                if (unlockButton != null) unlockButton.setVisibility(View.VISIBLE);
            } else {
                Animation anim = AnimationUtils.loadAnimation(activity, R.anim.slide_in);
                activity.getBinding().topControls.startAnimation(anim);
                ((LinearLayout) activity.getBinding().bottomControls).startAnimation(anim);
                if (activity.pipContainer != null) activity.pipContainer.startAnimation(anim);
                activity.getBinding().topControls.setVisibility(View.VISIBLE);
                ((LinearLayout) activity.getBinding().bottomControls).setVisibility(View.VISIBLE);
                PlayerView playerView = (PlayerView) activity.getBinding().playerView;
                playerView.showController();
                activity.controlsVisible = true;
                // System UI flags are cleared only while isLandscape is false, the portrait state
                // set by the orientation button.
                if (!activity.isLandscape) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(0);
                }
            }
            // Runs in both hidden-state branches, so a tap that reveals the controls or the unlock
            // button also schedules their auto-hide; the hiding branch does not.
            activity.scheduleHideControls();
        }
        // Returning true marks the tap as consumed.
        return true;
    }
}
