/*
 * Runs a pattern lock screen. onCreate requires each child view, stores them in a PlayerBinding
 * and calls setupUi, whose exceptions are printed and dropped. setupUi starts two ad slots and
 * wipes the stored pattern unless the flag in "mySaved" is set. It then wires the back button,
 * pattern icon, help text and system back, colours the bars, and reads the stored pattern to
 * choose between creating a pattern and unlocking with one. holder is registered on the pattern
 * view. LockoutCountdownTimer reads and resets isLocked and wrongAttempts through these public
 * fields and this binding.
 */
package com.ralledor.hd.video.activities;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;

import androidx.appcompat.app.AppCompatActivity;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.ads.AppClass;
import com.ralledor.hd.video.utils.PatternLockView;

import kotlin.jvm.internal.Intrinsics;

import app.clicklisteners.PatternLockClickListener;
import app.clicklisteners.PatternLockHolder;

import androidx.viewbinding.ViewBindings;


import app.ads.AdHelper;

import app.ui.binding.PlayerBinding;

import kotlin.Unit;

public final class PatternLockActivity extends AppCompatActivity {
    /**
     * Cleared by LockoutCountdownTimer.onFinish when a lockout ends.
     */
    public boolean isLocked;
    /**
     * Reset to 0 by LockoutCountdownTimer.onFinish, so counting starts over after each lockout.
     */
    public int wrongAttempts;
    /**
     * Starts true. setupUi turns it false only when a stored pattern is found, so a first run or a
     * wiped store opens in create mode.
     */
    public boolean isCreatingPattern = true;
    /**
     * Set true in setupUi together with the switch out of create mode.
     */
    public boolean isPatternSaved;
    /**
     * Set once this screen has stored a newly drawn pattern.
     */
    public boolean patternSet;
    /**
     * The value of pattern_key in the MyPattern store, or null when none is stored. setupUi picks
     * the mode from it.
     */
    public String savedPattern;
    public String confirmPattern;
    /**
     * One holder per activity. It is built in the constructor with this activity and added to the
     * pattern view's listeners at the end of setupUi.
     */
    public final PatternLockHolder holder;
    public PlayerBinding binding;

    public PatternLockActivity() {
        this.holder = new PatternLockHolder(this);
    }

    /**
     * Throws until onCreate assigns binding. LockoutCountdownTimer also reaches views through this
     * getter, so a lockout timer must not start before onCreate.
     */
    public final PlayerBinding getBinding() {
        PlayerBinding b = this.binding;
        if (b != null) return b;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();

        // As on the other screens, missingId tracks the ID being checked so the final
        // exception can name it.
        View root = inflater.inflate(R.layout.activity_pattern_lock, null, false);
        int missingId = R.id.banner_area_top;
        // Each lookup is nested inside the previous success, so the first absent ID ends the chain
        // and reaches the exception below.
        LinearLayout bannerArea = ViewBindings.findChildViewById(root, R.id.banner_area_top);
        if (bannerArea != null) {
            missingId = R.id.banner_area_bottom;

            LinearLayout bannerArea2 = ViewBindings.findChildViewById(root, R.id.banner_area_bottom);
            if (bannerArea2 != null) {
                missingId = R.id.banner_layout_top;
                RelativeLayout bannerLayout = ViewBindings.findChildViewById(root, R.id.banner_layout_top);
                if (bannerLayout != null) {
                    missingId = R.id.banner_layout_bottom;
                    RelativeLayout bannerLayout2 = ViewBindings.findChildViewById(root, R.id.banner_layout_bottom);
                    if (bannerLayout2 != null) {
                        missingId = R.id.iv_back;
                        ImageView backButton = ViewBindings.findChildViewById(root, R.id.iv_back);
                        if (backButton != null) {
                            missingId = R.id.tv_pattern_hint;
                            TextView helpText = ViewBindings.findChildViewById(root, R.id.tv_pattern_hint);
                            if (helpText != null) {
                                missingId = R.id.iv_pattern_icon;
                                ImageView lockIcon = ViewBindings.findChildViewById(root, R.id.iv_pattern_icon);
                                if (lockIcon != null) {
                                    missingId = R.id.native_ad_top;
                                    FrameLayout nativeAd = ViewBindings.findChildViewById(root, R.id.native_ad_top);
                                    if (nativeAd != null) {
                                        missingId = R.id.native_ad_bottom;
                                        FrameLayout nativeAd2 = ViewBindings.findChildViewById(root, R.id.native_ad_bottom);
                                        if (nativeAd2 != null) {
                                            missingId = R.id.pattern_lock_view;
                                            PatternLockView patternLockView = ViewBindings.findChildViewById(root, R.id.pattern_lock_view);
                                            if (patternLockView != null) {
                                                missingId = R.id.iv_empty;
                                                ImageView lockoutImage = ViewBindings.findChildViewById(root, R.id.iv_empty);
                                                if (lockoutImage != null) {
                                                    missingId = R.id.ad_placeholder_top;
                                                    RelativeLayout adPlaceholder = ViewBindings.findChildViewById(root, R.id.ad_placeholder_top);
                                                    if (adPlaceholder != null) {
                                                        missingId = R.id.ad_placeholder_bottom;
                                                        RelativeLayout adPlaceholder2 = ViewBindings.findChildViewById(root, R.id.ad_placeholder_bottom);
                                                        if (adPlaceholder2 != null) {
                                                            missingId = R.id.toolbar;
                                                            RelativeLayout toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
                                                            if (toolbar != null) {
                                                                missingId = R.id.tv_ad_loading_top;
                                                                TextView adLoadingText = ViewBindings.findChildViewById(root, R.id.tv_ad_loading_top);
                                                                if (adLoadingText != null) {
                                                                    missingId = R.id.tv_ad_loading_bottom;
                                                                    TextView adLoadingText2 = ViewBindings.findChildViewById(root, R.id.tv_ad_loading_bottom);
                                                                    if (adLoadingText2 != null) {
                                                                        missingId = R.id.tv_pattern_caption;
                                                                        TextView captionText = ViewBindings.findChildViewById(root, R.id.tv_pattern_caption);
                                                                        if (captionText != null) {
                                                                            missingId = R.id.tv_pattern_title;
                                                                            TextView patternTitle = ViewBindings.findChildViewById(root, R.id.tv_pattern_title);
                                                                            if (patternTitle != null) {
                                                                                missingId = R.id.tv_empty;
                                                                                TextView emptyText = ViewBindings.findChildViewById(root, R.id.tv_empty);
                                                                                if (emptyText != null) {
                                                                                    missingId = R.id.tv_timer;
                                                                                    TextView timerText = ViewBindings.findChildViewById(root, R.id.tv_timer);
                                                                                    if (timerText != null) {
                                                                                        missingId = R.id.tv_title;
                                                                                        TextView titleText = ViewBindings.findChildViewById(root, R.id.tv_title);
                                                                                        if (titleText != null) {

                                                                                            // Assigned before setContentView and setupUi, which
                                                                                            // both read it through getBinding.
                                                                                            binding = new PlayerBinding( (RelativeLayout) root,bannerArea,bannerArea2,bannerLayout,bannerLayout2,backButton,helpText,lockIcon,nativeAd,nativeAd2,patternLockView,lockoutImage,toolbar,captionText,patternTitle,emptyText,timerText,titleText);
                                                                                            setContentView(getBinding().root);
                                                                                            // Any exception from setupUi is printed and dropped,
                                                                                            // and onCreate returns normally. Steps after the
                                                                                            // failing one do not run, so the screen can appear
                                                                                            // without its listeners or mode.
                                                                                            try {
                                                                                                setupUi();



                                                                                                return;
                                                                                            } catch (Exception e) {
                                                                                                e.printStackTrace();
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. The message names the resource in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    public final void setupUi() {

        // First ad slot, using the top views and patternLockAdId. If that static id is null,
        // checkNotNull throws. The catch in onCreate takes the exception, and the listeners, bar
        // colours and pattern lookup below are skipped.
        RelativeLayout bannerLayout = getBinding().bannerLayout;
        Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout");
        LinearLayout bannerArea = getBinding().bannerArea;
        Intrinsics.checkNotNullExpressionValue(bannerArea, "bannerArea");
        FrameLayout nativeAd = getBinding().nativeAd;
        Intrinsics.checkNotNullExpressionValue(nativeAd, "nativeAd");
        String adId = AppClass.patternLockAdId;
        Intrinsics.checkNotNull(adId);
        AdHelper.showAds(this, bannerLayout, bannerArea, nativeAd, adId);

        // Second ad slot, using the bottom views and patternLockAdId2.
        RelativeLayout bannerLayout2 = getBinding().bannerLayout2;
        Intrinsics.checkNotNullExpressionValue(bannerLayout2, "bannerLayout2");
        LinearLayout bannerArea2 = getBinding().bannerArea2;
        Intrinsics.checkNotNullExpressionValue(bannerArea2, "bannerArea2");
        FrameLayout nativeAd2 = getBinding().nativeAd2;
        Intrinsics.checkNotNullExpressionValue(nativeAd2, "nativeAd2");
        String adId2 = AppClass.patternLockAdId2;
        Intrinsics.checkNotNull(adId2);
        AdHelper.showAds(this, bannerLayout2, bannerArea2, nativeAd2, adId2);
        // The flag reads false when it has never been written.
        SharedPreferences sharedPreferences = getSharedPreferences("mySaved", MODE_PRIVATE);
        // When the flag is false, every entry in MyPattern is removed. apply updates memory at
        // once and writes to disk later, so the pattern_key read further down already sees the
        // wiped store and returns null, which keeps create mode.
        final boolean isSaved = sharedPreferences.getBoolean("myValue", false);
        if (!isSaved) {
            SharedPreferences preferences = getSharedPreferences("MyPattern", MODE_PRIVATE);
            preferences.edit().clear().apply();
        }


        PatternLockActivity patternLockActivity = this;
        // The back button's listener and the system back callback are both built with 0, so a tap
        // on the button and a system back press act alike.
        getBinding().backButton.setOnClickListener(new PatternLockClickListener(this,  0));
        getBinding().patternIcon.setOnClickListener(new PatternLockClickListener(this,1));
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
        // Added with no lifecycle owner and enabled, so it handles every back press in place of
        // the default finish. onClick receives null here, so the listener built with 0 must not
        // use its view argument.
        OnBackPressedDispatcherKt.addCallback(dispatcher, null, true, callback -> { new PatternLockClickListener(patternLockActivity, 0).onClick(null); return Unit.INSTANCE; });
        Window window = patternLockActivity.getWindow();
        // This flag lets the window draw system bar backgrounds. The bar
        // colours below need it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        TypedValue typedValue = new TypedValue();

        Resources.Theme theme = getTheme();
        // resolveRefs true makes data the final colour value, which becomes the navigation bar
        // colour below.
        theme.resolveAttribute(android.R.attr.colorBackground, typedValue, true);
        int backgroundColor = typedValue.data;
        Window statusBarWindow = patternLockActivity.getWindow();
        statusBarWindow.setStatusBarColor(patternLockActivity.getColor(R.color.status_bar));
        int uiOptions = 0;
        Window decorWindow = patternLockActivity.getWindow();
        View decorView = decorWindow.getDecorView();
        // 0 clears every system UI flag on the decor view, leaving both bars shown with default
        // icon colours.
        decorView.setSystemUiVisibility(uiOptions);
        Window navigationBarWindow = patternLockActivity.getWindow();
        navigationBarWindow.setNavigationBarColor(backgroundColor);

        SharedPreferences patternPreferences = getSharedPreferences("MyPattern", MODE_PRIVATE);
        // The default is null, so a missing key leaves savedPattern null and the create mode from
        // the field initialisers stays.
        savedPattern = patternPreferences.getString("pattern_key", null);

        PatternLockActivity patternLockActivity2 = this;
        // Example: a stored pattern string makes savedPattern non-null, so isCreatingPattern
        // becomes false, isPatternSaved becomes true and the title asks the user to draw the
        // pattern to unlock. With no key, none of this runs.
        if (savedPattern != null) {
            isCreatingPattern = false;
            isPatternSaved = true;
            ((TextView) getBinding().patternTitle).setText(getResources().getString(R.string.draw_pattern_to_unlock));
        }

        getBinding().helpText.setOnClickListener(new PatternLockClickListener(patternLockActivity2,2));
        ((PatternLockView) getBinding().patternLockView).listeners.add(holder);
    }
}
