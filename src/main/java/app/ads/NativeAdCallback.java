/*
 * Listens to an AdMob ad that carries media. A load logs an analytics event, hides the optional
 * placeholder image and sets AdFlags.adDisplayed. Clicks feed the same shared click threshold as
 * the banner and interstitial callbacks.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.ralledor.hd.video.ads.AppClass;
import app.storage.AdManager;
import app.state.AdFlags;
import app.session.AppHelper;

public final class NativeAdCallback extends AdListener {
    /**
     * May be null, in which case a load only logs and sets the flag.
     */
    public final ImageView imageView;
    public NativeAdCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    /**
     * Load failures are ignored, leaving the placeholder image as it was.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {

    }

    @Override
    public void onAdLoaded() {
        AppHelper.logEvent(AdState.currentActivity, "with media native show");
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        AdFlags.adDisplayed = true;
    }

    // Counts ad clicks; once the threshold is reached the session is marked in preferences.
    @Override
    public void onAdClicked() {
        // A null Session.preferences at the threshold makes checkNotNull throw; otherwise the flag
        // is written once and later clicks only log.
        if (++AdManager.clickCount >= AppClass.clickThreshold) {
            SharedPreferences prefs = app.session.Session.preferences;
            Boolean sessionSaved = prefs != null ? prefs.getBoolean("mySession", false) : null;
            Intrinsics.checkNotNull(sessionSaved);
            if (!sessionSaved) {
                Log.d("ajhdad", "save");
                SharedPreferences sessionPrefs = app.session.Session.preferences;
                Intrinsics.checkNotNull(sessionPrefs);
                sessionPrefs.edit().putBoolean("mySession", true).apply();
                return;
            }
        }
        Log.d("ajhdad", "not save");
    }
}
