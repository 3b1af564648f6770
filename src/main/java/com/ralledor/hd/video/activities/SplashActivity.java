package com.ralledor.hd.video.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.ads.AppClass;

import app.callbacks.CallbackDispatcher;
import app.clicklisteners.SplashRunnable;
import app.storage.AdManager;
import app.video.actions.VideoActionTask;
import splash.routing.SplashNavigator;

/**
 * Launcher. Offline it hands over to the no-internet screen, and for an install from outside the
 * Play Store to the third-party screen. Otherwise it checks for an update, asks for consent,
 * starts the ads SDK and then shows the start button, which leads on through SplashNavigator.
 * When there is no consent or no ad, the start button still shows: after the consent failure,
 * after the ad's answer, or at the latest when the fallback timer runs.
 */
public final class SplashActivity extends AppCompatActivity {
    /** Time after which the start button shows whatever the ads and consent answered. */
    public static final long FALLBACK_DELAY_MS = 5000L;

    /** Set when the ads SDK start-up was requested, so it runs once per process. */
    public static boolean adsStartRequested;
    /** Set when the ads SDK reported its start-up complete. */
    public static boolean adsInitialized;
    /** Whether a shown interstitial loads the next one. */
    public static boolean preloadAds = true;

    public ConsentInformation consentInformation;
    public SharedPreferences preferences;
    private Binding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final Binding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetworkInfo network = getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        if (!online || !"com.android.vending".equals(getPackageManager().getInstallerPackageName(getPackageName()))) {
            startActivity(new Intent(this, online ? ThirdPartyActivity.class : NoInternetActivity.class));
            finish();
            return;
        }
        binding = Binding.inflate(getLayoutInflater());
        setContentView(binding.root);
        preferences = getSharedPreferences("consent", MODE_PRIVATE);
        handler.post(new SplashRunnable(this, 2));
        binding.startButton.setOnClickListener(view -> onStartClicked());

        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(new CallbackDispatcher(new VideoActionTask(null, this, 7), 7));

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation.requestConsentInfoUpdate(this, params, new CallbackDispatcher(this, 0),
                formError -> {
                    Log.w("SplashActivity", formError.getErrorCode() + ": " + formError.getMessage());
                    handler.post(new SplashRunnable(this, 1));
                });
        // Consent given in an earlier session lets the ads start without waiting for the update.
        if (consentInformation.canRequestAds()) {
            requestAds(this);
        }
        handler.postDelayed(new SplashRunnable(this, 0), FALLBACK_DELAY_MS);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final void requestAds(SplashActivity activity) {
        activity.initializeMobileAdsSdk();
    }

    private void initializeMobileAdsSdk() {
        if (adsStartRequested) {
            return;
        }
        adsStartRequested = true;
        MobileAds.initialize(this, initializationStatus -> adsInitialized = true);
        String adUnitId = AppClass.interstitialAdUnitId;
        SharedPreferences session = AppClass.sessionPreferences;
        if (adUnitId.length() == 0 || (session != null && session.getBoolean("mySession", false))) {
            handler.post(new SplashRunnable(this, 5));
            return;
        }
        InterstitialAd.load(this, adUnitId, new AdRequest.Builder().build(),
                new SplashInterstitialLoadCallback(this));
    }

    /** Shows the splash interstitial when one is loaded, then goes on to the first screen. */
    private void onStartClicked() {
        InterstitialAd interstitialAd = AdManager.interstitialAd;
        if (interstitialAd == null) {
            SplashNavigator.openInitialScreen(this);
            return;
        }
        AdManager.interstitialAd = null;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                SplashNavigator.openInitialScreen(SplashActivity.this);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                SplashNavigator.openInitialScreen(SplashActivity.this);
            }
        });
        interstitialAd.show(this);
    }

    /** Views of the splash layout. */
    public static final class Binding {
        public final View root;
        public final LottieAnimationView loadingAnimation;
        public final AppCompatButton startButton;
        public final FrameLayout nativeAdTop;

        private Binding(View root) {
            this.root = root;
            loadingAnimation = root.findViewById(R.id.loading_animation);
            startButton = root.findViewById(R.id.start_button);
            nativeAdTop = root.findViewById(R.id.native_ad_top);
        }

        public static Binding inflate(LayoutInflater inflater) {
            return new Binding(inflater.inflate(R.layout.activity_splash, null, false));
        }
    }
}
