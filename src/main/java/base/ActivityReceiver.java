package base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Kind 16: registered by PreviewActivity for the local "FINISH_ACTIVITY" broadcast, which closes
 * the screen it was built with.
 */
public final class ActivityReceiver extends BroadcastReceiver {
    public final Activity activity;
    public final int kind;

    public ActivityReceiver(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.finish();
    }
}
