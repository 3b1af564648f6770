/*
 * Handles taps on the preview screen's control buttons, with action picking the button: 0 opens
 * the options sheet, 1 unlocks, 2 skips ahead, 3 goes back through the interstitial helper, 4
 * toggles orientation, 5 cycles the aspect ratio, 6 enters picture-in-picture, 7 toggles mute, 8
 * opens the speed dialog, and any other value locks. State is read from and written to the held
 * PreviewActivity, such as isLocked, isLandscape, isMuted, aspectRatioIndex and controlsVisible,
 * which PlayerTapListener also reads. Most actions first restart the controls' auto-hide through
 * hideHandler and scheduleHideControls.
 */
package app.clicklisteners;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.BaseBundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.MainActivity;
import com.ralledor.hd.video.activities.PreviewActivity;
import com.ralledor.hd.video.ads.AppClass;

import java.io.File;
import java.util.Objects;

import app.ads.AdHelper;
import app.session.AppHelper;
import kotlin.io.FilesKt;

public final class PreviewControlListener implements View.OnClickListener {

    public final PreviewActivity activity;
    public final int action;

    public PreviewControlListener(PreviewActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Default resize mode, kept by case 5 only when the next aspect index is 4 or more; 4 is
        // PlayerView's zoom mode.
        int resizeMode = 4;
        // Boxed so case 2 can tell a missing player, still null, from a real position.
        Long currentPosition = null;
        switch (action) {
            case 0: {
                // The source tag handed to the options sheet comes from the intent extras.
                BaseBundle extras = activity.getIntent().getExtras();
                String source;
                // "hide" wins over "history" when both extras are present; with neither the tag is
                // "preview".
                if (extras != null && extras.containsKey("hide")) {
                    source = "hide";
                } else {
                    BaseBundle moreExtras = activity.getIntent().getExtras();
                    if (moreExtras != null && moreExtras.containsKey("history")) {
                        Log.d("hiosats", "kk");
                        source = "history";
                    } else {
                        source = "preview";
                    }
                }
                // The title is the file name without extension, so /sdcard/Movies/clip.mp4 shows
                // clip; BackPressCallback kind 1 receives the sheet's result.
                AppHelper.showVideoDialog(0, activity, FilesKt.getNameWithoutExtension(new File(activity.path)), activity.path, source, "",
                        new BackPressCallback(activity, 1));
                break;
            }
            case 1: {
                // Acts only while locked, which the default branch marks with isLocked;
                // clicking while unlocked does nothing.
                if (activity.isLocked) {
                    // Reverses each change the lock branch makes, restoring the controller, bars
                    // and pip container and hiding the unlock button.
                    activity.isLocked = false;
                    PlayerView playerView = (PlayerView) activity.getBinding().playerView;
                    playerView.showController();
                    activity.controlsVisible = true;
                    View pipContainer = activity.pipContainer;
                    if (pipContainer != null) {
                        pipContainer.setVisibility(View.VISIBLE);
                    }
                    ImageView unlockButton = (ImageView) activity.getBinding().unlockButton;
                    if (unlockButton != null) {
                        unlockButton.setVisibility(View.GONE);
                    }
                    View topControls = activity.getBinding().topControls;
                    if (topControls != null) {
                        topControls.setVisibility(View.VISIBLE);
                    }
                    View bottomControls = (LinearLayout) activity.getBinding().bottomControls;
                    if (bottomControls != null) {
                        bottomControls.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            case 2: {
                // Skip forward five seconds; a missing player ends in the caught NullPointerException.
                try {
                    ExoPlayer player = activity.player;
                    if (player != null) {
                        currentPosition = player.getCurrentPosition();
                    }
                    Objects.requireNonNull(currentPosition);
                    // Offset in milliseconds: from a position of 12000 the target is 17000.
                    long target = currentPosition + 5000;
                    ExoPlayer basePlayer = activity.player;
                    if (basePlayer != null) {
                        basePlayer.seekTo(target);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            }
            case 3: {
                // Same sequence as BackPressCallback kind 0: the player is released before the
                // interstitial helper gets the activity.
                activity.releasePlayer();
                MainActivity mainActivity = new MainActivity();
                String adId = AppClass.interstitialId;
                Objects.requireNonNull(adId);
                AdHelper.showInterstitial(activity, mainActivity, "", "", "", "", "finishes", adId);
                break;
            }
            case 4: {
                // Toggle between landscape and portrait.
                activity.hideHandler.removeCallbacksAndMessages(null);
                activity.scheduleHideControls();
                // isLandscape tracks the orientation here: false means portrait, so this press
                // switches to sensor landscape and sets the system UI flags.
                if (!activity.isLandscape) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    activity.isLandscape = true;
                    // Sensor landscape lets the device choose either landscape side, while the
                    // portrait request below is fixed.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                } else {
                    activity.isLandscape = false;
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            }
            case 5: {
                // Cycle through the aspect ratio modes.
                activity.hideHandler.removeCallbacksAndMessages(null);
                activity.scheduleHideControls();
                String[] aspectRatioNames = activity.aspectRatioNames;
                // Wraps to 0 after the last name: with four names, index 3 moves to 0.
                int nextIndex = (activity.aspectRatioIndex + 1) % aspectRatioNames.length;
                activity.aspectRatioIndex = nextIndex;
                // Indexes 0 to 3 map straight to PlayerView's fit, fixed-width, fixed-height and
                // fill modes; any later index keeps the zoom default.
                if (nextIndex == 0) {
                    resizeMode = 0;
                } else if (nextIndex == 1) {
                    resizeMode = 1;
                } else if (nextIndex == 2) {
                    resizeMode = 2;
                } else if (nextIndex == 3) {
                    resizeMode = 3;
                }
                ((PlayerView) activity.getBinding().playerView).setResizeMode(resizeMode);
                // The toast names the entry at the new index, so aspectRatioNames must follow the
                // same order as the modes above.
                Toast.makeText(activity, "Aspect Ratio " + aspectRatioNames[activity.aspectRatioIndex], Toast.LENGTH_SHORT).show();
                break;
            }
            case 6: {
                activity.hideHandler.removeCallbacksAndMessages(null);
                activity.scheduleHideControls();
                activity.enterPictureInPicture();
                break;
            }
            case 7: {
                // Toggle mute.
                activity.hideHandler.removeCallbacksAndMessages(null);
                activity.scheduleHideControls();
                // isMuted tracks the player volume, 0 when muted and 1 otherwise; the flag and
                // icon change even when player is null.
                if (!activity.isMuted) {
                    activity.isMuted = true;
                    ExoPlayer player = activity.player;
                    if (player != null) {
                        player.setVolume(0.0F);
                    }
                    ((ImageView) activity.getBinding().muteButton)
                            .setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_volume_off));
                } else {
                    activity.isMuted = false;
                    ExoPlayer player = activity.player;
                    if (player != null) {
                        player.setVolume(1.0F);
                    }
                    ((ImageView) activity.getBinding().muteButton)
                            .setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_volume_on));
                }
                break;
            }
            case 8: {
                // Playback speed dialog.
                activity.hideHandler.removeCallbacksAndMessages(null);
                activity.scheduleHideControls();
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.dialog_playback_speed);
                // Touches outside do not close the dialog, so it closes through the close button
                // or back.
                dialog.setCanceledOnTouchOutside(false);
                View closeButton = (ImageView) dialog.findViewById(R.id.speed_close);
                TextView[] speedButtons = {(TextView) dialog.findViewById(R.id.speed_0_25),
                        (TextView) dialog.findViewById(R.id.speed_0_5), (TextView) dialog.findViewById(R.id.speed_1),
                        (TextView) dialog.findViewById(R.id.speed_1_25), (TextView) dialog.findViewById(R.id.speed_1_5),
                        (TextView) dialog.findViewById(R.id.speed_2), (TextView) dialog.findViewById(R.id.speed_3),
                        (TextView) dialog.findViewById(R.id.speed_4)};
                closeButton.setOnClickListener(new listeners.ScreenClickListener(dialog, 9));
                // speedValues[i] is the rate for speedButtons[i], so both arrays must keep the
                // same order and length of eight; index 5 is the speed_2 button and 2.0.
                Float[] speedValues = {0.25F, 0.5F, 1.0F, 1.25F, 1.5F, 2.0F, 3.0F, 4.0F};
                // Each button gets its own ItemClickListener in mode 0 with its index, which
                // becomes activity.speedIndex when tapped.
                for (int index = 0; index < 8; index++) {
                    speedButtons[index].setOnClickListener(new ItemClickListener(activity, speedButtons, index, speedValues));
                }
                // The show listener highlights the button at activity.speedIndex, the index the
                // last speed choice stored.
                dialog.setOnShowListener(new SpeedDialogShowListener(activity, speedButtons));
                // On dismiss the button held in selectedTextView is highlighted again.
                dialog.setOnDismissListener(new SpeedDialogDismissListener(activity));
                dialog.show();
                break;
            }
            default: {
                // Hide the controls and leave only the unlock button visible.
                activity.hideHandler.removeCallbacksAndMessages(null);
                activity.scheduleHideControls();
                // Locks the screen: hides the controller, the bars and the pip container, shows
                // only the unlock button, then sets isLocked for case 1 and single taps. Does
                // nothing if already locked.
                if (!activity.isLocked) {
                    ((PlayerView) activity.getBinding().playerView).hideController();
                    activity.controlsVisible = false;
                    View pipContainer = activity.pipContainer;
                    if (pipContainer != null) {
                        pipContainer.setVisibility(View.GONE);
                    }
                    ImageView unlockButton = (ImageView) activity.getBinding().unlockButton;
                    if (unlockButton != null) {
                        unlockButton.setVisibility(View.VISIBLE);
                    }
                    View topControls = activity.getBinding().topControls;
                    if (topControls != null) {
                        topControls.setVisibility(View.GONE);
                    }
                    View bottomControls = (LinearLayout) activity.getBinding().bottomControls;
                    if (bottomControls != null) {
                        bottomControls.setVisibility(View.GONE);
                    }
                    activity.isLocked = true;
                }
                break;
            }
        }
    }
}
