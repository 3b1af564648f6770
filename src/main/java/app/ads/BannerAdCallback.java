/*
 * Reports load and click events of an AdMob ad view, with variant choosing the labels: 0 is logged
 * as a banner, 1 as a collapsible banner, and any other value as a no-media native ad. Loads log
 * an analytics event through AppHelper against AdState.currentActivity and set
 * AdFlags.adDisplayed. Clicks raise the shared AdManager.clickCount, and reaching
 * AppClass.clickThreshold writes the "mySession" preference once.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.ralledor.hd.video.ads.AppClass;
import app.storage.AdManager;
import app.state.AdFlags;
import app.session.AppHelper;

public final class BannerAdCallback extends AdListener {
    /**
     * Fixed at construction and read by every callback's switch; only 0 and 1 are named cases, and
     * all other values share the default branch.
     */
    public final int variant;

    public BannerAdCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only variant 0 logs the failure; other variants ignore it.
        switch (variant){
            case 0: Log.e("Banner", "Ad failed to load: " + loadAdError);
                break;
        }
    }

    @Override
    public void onAdLoaded() {
        switch (variant){
            // Each branch needs AdState.currentActivity to be set before the ad loads, since
            // checkNotNull throws otherwise.
            case 0: {
                Activity activity = AdState.currentActivity;
                Intrinsics.checkNotNull(activity);
                AppHelper.logEvent(activity, "banner show");
                Log.d("Banddner", "Ad loaded successfully");
                AdFlags.adDisplayed = true;
                break;
            }
            case 1: {
                Activity activity = AdState.currentActivity;
                Intrinsics.checkNotNull(activity);
                AppHelper.logEvent(activity, "collapsible banner show");
                AdFlags.adDisplayed = true;
                break;
            }
            default: {
                Activity activity = AdState.currentActivity;
                Intrinsics.checkNotNull(activity);
                AppHelper.logEvent(activity, "no media native show");
                AdFlags.adDisplayed = true;
                break;
            }
        }
    }

    // Counts ad clicks; once the threshold is reached the session is marked in preferences.
    @Override
    public void onAdClicked() {
        boolean thresholdReached;
        switch (variant){
            case 0: {
                // The pre-increment counts this click before comparing, so with a threshold of 3
                // the third click (count 3) is the first to pass.
                thresholdReached = ++AdManager.clickCount >= AppClass.clickThreshold;
                Boolean sessionSaved = null;
                if (thresholdReached) {
                    SharedPreferences prefs = app.session.Session.preferences;
                    // Session.preferences must be set once the threshold is reached: if it is
                    // null, sessionSaved stays null and the checkNotNull below throws.
                    if (prefs != null) {
                        sessionSaved = prefs.getBoolean("mySession", false);
                    }

                    Intrinsics.checkNotNull(sessionSaved);
                    // The write happens only while the flag is still false, so later clicks past
                    // the threshold leave preferences alone; apply() saves asynchronously.
                    if (!sessionSaved) {
                        SharedPreferences sessionPrefs = app.session.Session.preferences;
                        Intrinsics.checkNotNull(sessionPrefs);
                        SharedPreferences.Editor editor = sessionPrefs.edit();
                        editor.putBoolean("mySession", true);
                        editor.apply();
                    }
                }

                // Unlike the other variants, variant 0 logs on every click whether or not the flag
                // was written.
                Log.d("sfjhsfd", "click");
                break;
            }
            case 1: {
                thresholdReached = ++AdManager.clickCount >= AppClass.clickThreshold;
                Boolean sessionSaved = null;
                if (thresholdReached) {
                    SharedPreferences prefs = app.session.Session.preferences;
                    if (prefs != null) {
                        sessionSaved = prefs.getBoolean("mySession", false);
                    }

                    Intrinsics.checkNotNull(sessionSaved);
                    if (!sessionSaved) {
                        Log.d("ajhdad", "save");
                        SharedPreferences sessionPrefs = app.session.Session.preferences;
                        Intrinsics.checkNotNull(sessionPrefs);
                        SharedPreferences.Editor editor = sessionPrefs.edit();
                        editor.putBoolean("mySession", true);
                        editor.apply();
                        // Leaving here skips the "not save" log, which therefore covers both
                        // clicks under the threshold and clicks made after the flag is already
                        // true.
                        break;
                    }
                }

                Log.d("ajhdad", "not save");
                break;
            }
            default: {
                thresholdReached = ++AdManager.clickCount >= AppClass.clickThreshold;
                Boolean sessionSaved = null;
                if (thresholdReached) {
                    SharedPreferences prefs = app.session.Session.preferences;
                    if (prefs != null) {
                        sessionSaved = prefs.getBoolean("mySession", false);
                    }

                    Intrinsics.checkNotNull(sessionSaved);
                    if (!sessionSaved) {
                        Log.d("ajhdad", "save");
                        SharedPreferences sessionPrefs = app.session.Session.preferences;
                        Intrinsics.checkNotNull(sessionPrefs);
                        SharedPreferences.Editor editor = sessionPrefs.edit();
                        editor.putBoolean("mySession", true);
                        editor.apply();
                        break;
                    }
                }

                Log.d("ajhdad", "not save");
            }
        }
    }
}
