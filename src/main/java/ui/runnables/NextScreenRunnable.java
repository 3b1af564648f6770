package ui.runnables;

import android.app.Activity;
import android.content.Intent;

/**
 * What follows an interstitial (shown, failed or missing): "finish" only closes the calling screen;
 * otherwise it opens the target activity's class with up to two string extras (an empty key adds
 * none) and, for "finishes", closes the calling screen.
 */
public final class NextScreenRunnable implements Runnable {
    public final Activity target;
    public final Activity caller;
    public final String finish;
    public final String key1;
    public final String value1;
    public final String key2;
    public final String value2;

    public NextScreenRunnable(Activity target, Activity caller, String finish, String key1,
            String value1, String key2, String value2) {
        this.target = target;
        this.caller = caller;
        this.finish = finish;
        this.key1 = key1;
        this.value1 = value1;
        this.key2 = key2;
        this.value2 = value2;
    }

    @Override
    public void run() {
        if (finish.equals("finish")) {
            caller.finish();
            return;
        }
        Intent intent = new Intent(caller, target.getClass());
        if (key1.length() > 0) {
            intent.putExtra(key1, value1);
        }
        if (key2.length() > 0) {
            intent.putExtra(key2, value2);
        }
        caller.startActivity(intent);
        if (finish.length() > 0) {
            caller.finish();
        }
    }
}
