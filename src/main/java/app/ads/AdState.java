package app.ads;

import android.app.Activity;

import com.google.android.gms.internal.ads.o6_2;

import app.session.Companion;

/**
 * Process-wide ad state in static fields, shared by every ad callback and activity.
 */
public final class AdState {
    public static o6_2 interstitialAd;
    public static boolean isAdShowing;
    public static boolean adLoading;
    public static Activity currentActivity;
    public static C3.a_2 appOpenAd;
    public static final Companion companion = new Companion(21, 0);
}
