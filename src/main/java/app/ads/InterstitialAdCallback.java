package app.ads;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.ralledor.hd.video.activities.SplashActivity;
import com.ralledor.hd.video.ads.AppClass;
import app.storage.AdManager;
import androidx.appcompat.app.AppCompatActivity;
import app.session.AppHelper;

/**
 * Handles the events around a full-screen interstitial. On show it logs, flags the ad as showing
 * and may start loading the next interstitial. Clicks count toward the shared threshold. On
 * dismissal or a show failure it posts a NextScreenRunnable with the stored activity, finish value
 * and extras. AdState.isAdShowing is set on show and cleared on dismissal. Both exit paths use the
 * same 100 ms main-looper delay, so the next screen is reached either way.
 */
public final class InterstitialAdCallback extends FullScreenContentCallback {
    /**
     * These fields are handed unchanged to NextScreenRunnable; context also serves for toasts,
     * analytics and the preload request.
     */
    public final AppCompatActivity context;
    public final String finish;
    public final Activity activity;
    public final String extraKey1;
    public final String extraValue1;
    public final String extraKey2;
    public final String extraValue2;

    public InterstitialAdCallback(Activity activity,
                                  AppCompatActivity context,
                                  String finish,
                                  String extraKey1,
                                  String extraKey2,
                                  String extraValue1,
                                  String extraValue2) {
        this.context = context;
        this.finish = finish;
        this.activity = activity;
        this.extraKey1 = extraKey1;
        this.extraKey2 = extraKey2;
        this.extraValue1 = extraValue1;
        this.extraValue2 = extraValue2;
    }

    // Counts ad clicks; once the threshold is reached the session is marked in preferences.
    @Override
    public void onAdClicked() {
        // The rule matches the other click callbacks: the pre-incremented count is compared, so a
        // threshold of 2 is met on the second click, after which "mySession" is written only if it
        // is still false. Session.preferences must be non-null at that point, or checkNotNull
        // throws.
        boolean thresholdReached = ++AdManager.clickCount >= AppClass.clickThreshold;
        Boolean sessionSaved = null;
        if (thresholdReached) {
            SharedPreferences prefs = app.session.Session.preferences;
            if (prefs != null) {
                sessionSaved = prefs.getBoolean("mySession", false);
            }

            Intrinsics.checkNotNull(sessionSaved);
            if (!sessionSaved) {
                Log.d("ajhdad", "Saving session state");
                SharedPreferences sessionPrefs = app.session.Session.preferences;
                Intrinsics.checkNotNull(sessionPrefs);
                SharedPreferences.Editor editor = sessionPrefs.edit();
                editor.putBoolean("mySession", true);
                editor.apply();
                // Returning skips the "not saved" log, which then marks both clicks under the
                // threshold and clicks made after the flag was already set.
                return;
            }
        }

        Log.d("ajhdad", "Session state not saved");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("ContentValues.TAG", "Ad was dismissed.");
        // Set true in onAdShowedFullScreenContent, so the flag is true only while an interstitial is
        // on screen.
        AdState.isAdShowing = false;
        // Debug toasts are gated by AppClass.showDebugToasts, so normal runs show nothing.
        if (AppClass.showDebugToasts) {
            Toast.makeText(context, "Interstitial Ad dismissed", Toast.LENGTH_LONG).show();
        }

        // The continuation runs 100 ms later on the main looper, not inside this call. Note that
        // NextScreenRunnable takes extraKey1, extraValue1, extraKey2, extraValue2, an order unlike
        // this constructor's.
        String finish = this.finish;
        Intrinsics.checkNotNullParameter(finish, "finish");
        AppCompatActivity context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        String extraKey1 = this.extraKey1;
        Intrinsics.checkNotNullParameter(extraKey1, "value1");
        String extraKey2 = this.extraKey2;
        Intrinsics.checkNotNullParameter(extraKey2, "value2");
        String extraValue1 = this.extraValue1;
        Intrinsics.checkNotNullParameter(extraValue1, "value1Detail");
        String extraValue2 = this.extraValue2;
        Intrinsics.checkNotNullParameter(extraValue2, "value2Detail");
        (new Handler(Looper.getMainLooper())).postDelayed(new ui.runnables.NextScreenRunnable(activity, context, finish, extraKey1, extraValue1, extraKey2, extraValue2), 100L);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("ContentValues.TAG", "Ad failed to show: " + adError);
        // With the shared reference cleared, a later DismissDialogTask finds no ad and shows
        // nothing.
        AdManager.interstitialAd = null;
        if (AppClass.showDebugToasts) {
            Toast.makeText(context, "Ad failed to show", Toast.LENGTH_LONG).show();
        }

        // This continues exactly as after a dismissal, so the user reaches the next screen even
        // when the ad never appears; isAdShowing is left as it was.
        String finish = this.finish;
        Intrinsics.checkNotNullParameter(finish, "finish");
        AppCompatActivity context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        String extraKey1 = this.extraKey1;
        Intrinsics.checkNotNullParameter(extraKey1, "value1");
        String extraKey2 = this.extraKey2;
        Intrinsics.checkNotNullParameter(extraKey2, "value2");
        String extraValue1 = this.extraValue1;
        Intrinsics.checkNotNullParameter(extraValue1, "value1Detail");
        String extraValue2 = this.extraValue2;
        Intrinsics.checkNotNullParameter(extraValue2, "value2Detail");
        (new Handler(Looper.getMainLooper())).postDelayed(new ui.runnables.NextScreenRunnable(activity, context, finish, extraKey1, extraValue1, extraKey2, extraValue2), 100L);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("ContentValues.TAG", "Ad showed.");
        AppCompatActivity context = this.context;
        AppHelper.logEvent(context, "interstitial show");
        AdState.isAdShowing = true;
        Intrinsics.checkNotNullParameter(context, "context");
        // Preload the next interstitial while the session has not been marked yet
        if (SplashActivity.preloadAds) {
            SharedPreferences prefs = app.session.Session.preferences;
            // When SplashActivity.preloadAds is on, preferences must be non-null, since a null
            // here leaves sessionSaved null and checkNotNull throws.
            Boolean sessionSaved = prefs != null ? prefs.getBoolean("mySession", false) : null;
            Intrinsics.checkNotNull(sessionSaved);
            if (!sessionSaved) {
                // The request is built fresh each time, and its result is handled by a new
                // InterstitialLoadCallback for this context.
                InterstitialAd.load(context, String.valueOf(AppClass.interstitialAdUnitId), new AdRequest.Builder().build(), new InterstitialLoadCallback(context));
            }
        }

        if (AppClass.showDebugToasts) {
            Toast.makeText(context, "Admob: Interstitial Ad showed", Toast.LENGTH_LONG).show();
        }

    }
}
