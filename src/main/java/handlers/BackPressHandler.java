/*
 * Turns a system back press into the move that suits the screen held in owner. invoke casts owner
 * to the activity that kind names, then starts the exit screen, finishes the activity, or closes
 * the search through the toolbar listener. The callback it receives is never used or disabled.
 */
package handlers;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import app.clicklisteners.MainToolbarClickListener;

import com.ralledor.hd.video.activities.ExitActivity;
import com.ralledor.hd.video.activities.HomeActivity;
import com.ralledor.hd.video.activities.InAppActivity;
import com.ralledor.hd.video.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * System back of several screens; kind picks the screen. 10: Home opens the exit screen, 12: the
 * in-app screen closes, 14: the main screen closes its open search, or else opens the exit screen.
 */
public final class BackPressHandler implements Function1<OnBackPressedCallback, Unit> {
    public final Object owner;
    public final int kind;

    public BackPressHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(OnBackPressedCallback callback) {
        // owner must be the activity type its kind expects, or the cast throws ClassCastException;
        // any other kind does nothing.
        switch (kind) {
            case 10: {
                HomeActivity activity = (HomeActivity) owner;
                activity.startActivity(new Intent(activity, ExitActivity.class));
                break;
            }
            case 12:
                ((InAppActivity) owner).finish();
                break;
            case 14: {
                MainActivity activity = (MainActivity) owner;
                if (activity.searchOpen) {
                    // Runs the toolbar click listener's action 1 with a null view, so this press
                    // closes the search and does not open the exit screen.
                    new MainToolbarClickListener(activity, 1).onClick(null);
                } else {
                    activity.startActivity(new Intent(activity, ExitActivity.class));
                }
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
