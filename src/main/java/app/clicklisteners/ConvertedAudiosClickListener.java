/*
 * A click handler for ConvertedAudiosActivity whose behaviour is fixed at construction by an
 * integer mode. Mode 0 records a Firebase Analytics event and then opens
 * VideoSelectionForAudioActivity. Every other mode goes through AdHelper.showInterstitial with the
 * main ad unit, passing a newly made MainActivity and the "finishes" flag string.
 */
package app.clicklisteners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralledor.hd.video.activities.ConvertedAudiosActivity;
import com.ralledor.hd.video.activities.MainActivity;
import com.ralledor.hd.video.activities.VideoSelectionForAudioActivity;
import com.ralledor.hd.video.ads.AppClass;

import app.ads.AdHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ConvertedAudiosClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. The value 0 picks the analytics-and-navigate branch, and any
     * other value, negative ones included, picks the interstitial branch.
     */
    public final int mode;
    public final ConvertedAudiosActivity activity;

    public ConvertedAudiosClickListener(ConvertedAudiosActivity convertedAudiosActivity, int mode) {
        this.mode = mode;
        this.activity = convertedAudiosActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ConvertedAudiosActivity convertedAudiosActivity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(convertedAudiosActivity, "this$0");
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(convertedAudiosActivity);
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
                Bundle bundle = new Bundle();
                // The bundle's only entry uses the event name logged on the next line as both its
                // key and its value.
                bundle.putString("ConvertedAudiosActivity_to_VideoSelectionForAudioActivity", "ConvertedAudiosActivity_to_VideoSelectionForAudioActivity");
                firebaseAnalytics.logEvent("ConvertedAudiosActivity_to_VideoSelectionForAudioActivity", bundle);
                convertedAudiosActivity.startActivity(new Intent(convertedAudiosActivity, (Class<?>) VideoSelectionForAudioActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(convertedAudiosActivity, "this$0");
                MainActivity mainActivity = new MainActivity();
                String adUnitId = AppClass.mainAdUnitId;
                // If AppClass.mainAdUnitId has not been set, this throws a NullPointerException
                // before any ad is requested.
                Intrinsics.checkNotNull(adUnitId);
                AdHelper.showInterstitial(convertedAudiosActivity, mainActivity, "", "", "", "", "finishes", adUnitId);
                return;
        }
    }
}
