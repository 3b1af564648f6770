/*
 * Handles taps on the hidden videos screen by index. Index 0 logs an analytics event and opens the
 * import screen directly. Index 1 logs the same event, then passes AdHelper.showInterstitial a new
 * ImportVideosActivity and the ad id from AppClass.importVideosAdId. Any other index passes the
 * same helper a new MainActivity, the strings "more" and "finishes", and the back ad id.
 * Navigation on the last two paths is left to AdHelper.
 */
package app.clicklisteners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralledor.hd.video.activities.HiddenVideosActivity;
import com.ralledor.hd.video.activities.ImportVideosActivity;
import com.ralledor.hd.video.activities.MainActivity;
import com.ralledor.hd.video.ads.AppClass;

import app.ads.AdHelper;
import kotlin.jvm.internal.Intrinsics;

public final class HiddenVideosClickListener implements View.OnClickListener {

    /**
     * Only 0 and 1 are distinct; every other value takes the back path in default.
     */
    public final int index;
    public final HiddenVideosActivity activity;

    public HiddenVideosClickListener(HiddenVideosActivity hiddenVideosActivity, int index) {
        this.index = index;
        this.activity = hiddenVideosActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                Bundle bundle = new Bundle();
                bundle.putString("HiddenVideosActivity_to_ImportVideosActivity", "HiddenVideosActivity_to_ImportVideosActivity");
                instance.logEvent("HiddenVideosActivity_to_ImportVideosActivity", bundle);
                activity.startActivity(new Intent(activity, ImportVideosActivity.class));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FirebaseAnalytics instance2 = FirebaseAnalytics.getInstance(activity);
                Intrinsics.checkNotNullExpressionValue(instance2, "getInstance(...)");
                Bundle bundle2 = new Bundle();
                // The event name matches case 0, so analytics records both import paths the same
                // way.
                bundle2.putString("HiddenVideosActivity_to_ImportVideosActivity", "HiddenVideosActivity_to_ImportVideosActivity");
                instance2.logEvent("HiddenVideosActivity_to_ImportVideosActivity", bundle2);
                ImportVideosActivity importVideosActivity = new ImportVideosActivity();
                HiddenVideosActivity hiddenVideosActivity = activity;
                String adId = AppClass.importVideosAdId;
                // The ad id is a static field. checkNotNull throws NullPointerException if it is
                // still null, and then the helper is never called.
                Intrinsics.checkNotNull(adId);
                AdHelper.showInterstitial(hiddenVideosActivity, importVideosActivity, "", "", "", "", "", adId);
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MainActivity mainActivity = new MainActivity();
                HiddenVideosActivity hiddenVideosActivity2 = activity;
                String backAdId = AppClass.hiddenVideosBackAdId;
                // The same null rule applies to the back ad id. No analytics event is logged on
                // this path.
                Intrinsics.checkNotNull(backAdId);
                AdHelper.showInterstitial(hiddenVideosActivity2, mainActivity, "more", "", "", "", "finishes", backAdId);
                break;
        }
    }
}
