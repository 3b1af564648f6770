/*
 * Process-wide mutable ad state: the callbacks here read currentActivity for analytics and toggle
 * isAdShowing around interstitial display.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdState {
    public static InterstitialAd interstitialAd;
    public static boolean isAdShowing;
    public static boolean adLoading;
    public static Activity currentActivity;
    public static AppOpenAd appOpenAd;
}
