/*
 * Runs one UI step on a SplashActivity, picked by the id fixed at construction. Id 2 records the
 * activity as AdState.currentActivity; every other id hides the loading animation and shows the
 * start button. Branches other than 2 change views, which Android allows only on the thread that
 * created them, so those runnables must run on the UI thread.
 */
package app.clicklisteners;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.ads.AdState;
import com.airbnb.lottie.LottieAnimationView;
import com.ralledor.hd.video.activities.SplashActivity;
import com.ralledor.hd.video.activities.SplashInterstitialLoadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SplashRunnable implements Runnable {
    public final int id;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity splashActivity, int id) {
        this.id = id;
        activity = splashActivity;
    }

    public final void run() {
        SplashActivity splashActivity = this.activity;
        switch (id) {
            case 0: {
                boolean initialized = SplashActivity.adsStartRequested;
                // getBinding must return a binding whose loadingAnimation and startButton are set,
                // or the casts and calls below throw.
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                ((LottieAnimationView) splashActivity.getBinding().loadingAnimation).setVisibility(View.GONE);
                ((AppCompatButton) splashActivity.getBinding().startButton).setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                boolean initialized = SplashActivity.adsStartRequested;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                ((LottieAnimationView) splashActivity.getBinding().loadingAnimation).setVisibility(View.GONE);
                ((AppCompatButton) splashActivity.getBinding().startButton).setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                boolean initialized = SplashActivity.adsStartRequested;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // Stores a static reference to the activity that remains until something else
                // assigns AdState.currentActivity.
                AdState.currentActivity = splashActivity;
                return;
            }
            case 3: {
                // Cases 3 and 4 repeat the view swap of cases 0 and 1, differing only in which
                // static field they read first.
                int state = SplashInterstitialLoadCallback.state;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                ((LottieAnimationView) splashActivity.getBinding().loadingAnimation).setVisibility(View.GONE);
                ((AppCompatButton) splashActivity.getBinding().startButton).setVisibility(View.VISIBLE);
                return;
            }
            case 4: {
                int state = SplashInterstitialLoadCallback.state;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                ((LottieAnimationView) splashActivity.getBinding().loadingAnimation).setVisibility(View.GONE);
                ((AppCompatButton) splashActivity.getBinding().startButton).setVisibility(View.VISIBLE);
                return;
            }
            // Also reached for negative ids and ids above 4.
            default: {
                int state = SplashInterstitialLoadCallback.state;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                ((LottieAnimationView) splashActivity.getBinding().loadingAnimation).setVisibility(View.GONE);
                ((AppCompatButton) splashActivity.getBinding().startButton).setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
