/*
 * Routes taps on the home screen to other screens. Each branch logs a Firebase Analytics event
 * first, then starts the target activity and finishes HomeActivity, so back does not return to it.
 * Indices 0 and 1 both go to MainActivity with the same event. Index 2 goes to PatternLockActivity
 * with an extra keyed "home". Any other index goes to ConvertedAudiosActivity.
 */
package app.clicklisteners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralledor.hd.video.activities.ConvertedAudiosActivity;
import com.ralledor.hd.video.activities.HomeActivity;
import com.ralledor.hd.video.activities.MainActivity;
import com.ralledor.hd.video.activities.PatternLockActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {

    /**
     * Only 0, 1 and 2 have their own cases; every other value opens the converted audios screen.
     */
    public final int index;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity, int index) {
        this.index = index;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                Bundle bundle = new Bundle();
                // The event name serves as the event, the bundle key and the bundle value.
                bundle.putString("Home_to_MainActivity", "Home_to_MainActivity");
                instance.logEvent("Home_to_MainActivity", bundle);
                activity.startActivity(new Intent(activity, MainActivity.class));
                // finish runs after startActivity, so HomeActivity leaves the back stack while the
                // new screen opens.
                activity.finish();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FirebaseAnalytics instance2 = FirebaseAnalytics.getInstance(activity);
                Intrinsics.checkNotNullExpressionValue(instance2, "getInstance(...)");
                Bundle bundle2 = new Bundle();
                bundle2.putString("Home_to_MainActivity", "Home_to_MainActivity");
                // Identical to case 0, so analytics cannot tell these two taps apart.
                instance2.logEvent("Home_to_MainActivity", bundle2);
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FirebaseAnalytics instance3 = FirebaseAnalytics.getInstance(activity);
                Intrinsics.checkNotNullExpressionValue(instance3, "getInstance(...)");
                Bundle bundle3 = new Bundle();
                bundle3.putString("Home_to_PatternLockActivity", "Home_to_PatternLockActivity");
                instance3.logEvent("Home_to_PatternLockActivity", bundle3);
                Intent intent = new Intent(activity, PatternLockActivity.class);
                // Only this branch adds the "home" extra. Its value is empty, so a receiver can
                // only test whether the key is present.
                intent.putExtra("home", "");
                activity.startActivity(intent);
                activity.finish();
                break;
            // Covers index 3 and every unlisted value, always opening the converted audios screen.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FirebaseAnalytics instance4 = FirebaseAnalytics.getInstance(activity);
                Intrinsics.checkNotNullExpressionValue(instance4, "getInstance(...)");
                Bundle bundle4 = new Bundle();
                bundle4.putString("Home_to_ConvertedAudiosActivity", "Home_to_ConvertedAudiosActivity");
                instance4.logEvent("Home_to_ConvertedAudiosActivity", bundle4);
                activity.startActivity(new Intent(activity, ConvertedAudiosActivity.class));
                activity.finish();
                break;
        }
    }
}
