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

/**
 * Screen for creating a lock pattern or entering against a saved one, between two ad slots. A
 * wrong-attempt lockout is handled by a separate countdown.
 */
public final class PatternLockActivity extends AppCompatActivity {

    public static final int INITIAL_STATE = 0;
    public static final int DEFAULT_VALUE = INITIAL_STATE;
    public boolean isLocked;
    /**
     * Reset to 0 when the lockout countdown finishes.
     */
    public int wrongAttempts;
    /**
     * Starts true and is set false in setupUi only when a saved pattern is found.
     */
    public boolean isCreatingPattern = true;
    public boolean isPatternSaved;
    /**
     * Set once this screen has stored a newly drawn pattern.
     */
    public boolean patternSet;
    public String savedPattern;
    public String confirmPattern;
    /**
     * Created once in the constructor and added as a pattern view listener at the end of setupUi.
     */
    public final PatternLockHolder holder;
    public PlayerBinding binding;

    /**
     * holder receives the activity before onCreate has run. It must not call getBinding until
     * onCreate has assigned the binding, since that throws earlier.
     */
    public PatternLockActivity() {
        this.holder = new PatternLockHolder(this);
    }

    public final PlayerBinding getBinding() {
        PlayerBinding b = this.binding;
        if (b != null) return b;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflaterInflate = getLayoutInflater();

        // Same lookup scheme as the other screens: i2 tracks the ID being checked so the final
        // exception can name it.
        View ini = layoutInflaterInflate.inflate(R.layout.activity_pattern_lock, null, false);
        int i2 = R.id.banner_area_top;
        LinearLayout bannerArea = ViewBindings.findChildViewById(ini, R.id.banner_area_top);
        if (bannerArea != null) {
            i2 = R.id.banner_area_bottom;

            LinearLayout bannerArea2 = ViewBindings.findChildViewById(ini, R.id.banner_area_bottom);
            if (bannerArea2 != null) {
                i2 = R.id.banner_layout_top;
                RelativeLayout ln = ViewBindings.findChildViewById(ini, R.id.banner_layout_top);
                if (ln != null) {
                    i2 = R.id.banner_layout_bottom;
                    RelativeLayout ln2 = ViewBindings.findChildViewById(ini, R.id.banner_layout_bottom);
                    if (ln2 != null) {
                        i2 = R.id.iv_back;
                        ImageView ovalImageView = ViewBindings.findChildViewById(ini, R.id.iv_back);
                        if (ovalImageView != null) {
                            i2 = R.id.tv_pattern_hint;
                            TextView textView = ViewBindings.findChildViewById(ini, R.id.tv_pattern_hint);
                            if (textView != null) {
                                i2 = R.id.iv_pattern_icon;
                                ImageView ovalImageView2 = ViewBindings.findChildViewById(ini, R.id.iv_pattern_icon);
                                if (ovalImageView2 != null) {
                                    i2 = R.id.native_ad_top;
                                    FrameLayout fm = ViewBindings.findChildViewById(ini, R.id.native_ad_top);
                                    if (fm != null) {
                                        i2 = R.id.native_ad_bottom;
                                        FrameLayout fm2 = ViewBindings.findChildViewById(ini, R.id.native_ad_bottom);
                                        if (fm2 != null) {
                                            i2 = R.id.pattern_lock_view;
                                            PatternLockView patternLockView = ViewBindings.findChildViewById(ini, R.id.pattern_lock_view);
                                            if (patternLockView != null) {
                                                i2 = R.id.iv_empty;
                                                ImageView ovalImageView3 = ViewBindings.findChildViewById(ini, R.id.iv_empty);
                                                if (ovalImageView3 != null) {
                                                    i2 = R.id.ad_placeholder_top;
                                                    RelativeLayout ln3 = ViewBindings.findChildViewById(ini, R.id.ad_placeholder_top);
                                                    if (ln3 != null) {
                                                        i2 = R.id.ad_placeholder_bottom;
                                                        RelativeLayout ln4 = ViewBindings.findChildViewById(ini, R.id.ad_placeholder_bottom);
                                                        if (ln4 != null) {
                                                            i2 = R.id.toolbar;
                                                            RelativeLayout ln5 = ViewBindings.findChildViewById(ini, R.id.toolbar);
                                                            if (ln5 != null) {
                                                                i2 = R.id.tv_ad_loading_top;
                                                                TextView checkText = ViewBindings.findChildViewById(ini, R.id.tv_ad_loading_top);
                                                                if (checkText != null) {
                                                                    i2 = R.id.tv_ad_loading_bottom;
                                                                    TextView checkText2 = ViewBindings.findChildViewById(ini, R.id.tv_ad_loading_bottom);
                                                                    if (checkText2 != null) {
                                                                        i2 = R.id.tv_pattern_caption;
                                                                        TextView textView2 = ViewBindings.findChildViewById(ini, R.id.tv_pattern_caption);
                                                                        if (textView2 != null) {
                                                                            i2 = R.id.tv_pattern_title;
                                                                            TextView textView3 = ViewBindings.findChildViewById(ini, R.id.tv_pattern_title);
                                                                            if (textView3 != null) {
                                                                                i2 = R.id.tv_empty;
                                                                                TextView textView4 = ViewBindings.findChildViewById(ini, R.id.tv_empty);
                                                                                if (textView4 != null) {
                                                                                    i2 = R.id.tv_timer;
                                                                                    TextView textView5 = ViewBindings.findChildViewById(ini, R.id.tv_timer);
                                                                                    if (textView5 != null) {
                                                                                        i2 = R.id.tv_title;
                                                                                        TextView textView6 = ViewBindings.findChildViewById(ini, R.id.tv_title);
                                                                                        if (textView6 != null) {

                                                                                            // The root must be a RelativeLayout. Several views
                                                                                            // found above are only required to exist and aren't
                                                                                            // passed on.
                                                                                            binding = new PlayerBinding( (RelativeLayout) ini,bannerArea,bannerArea2,ln,ln2,ovalImageView,textView,ovalImageView2,fm,fm2,patternLockView,ovalImageView3,ln5,textView2,textView3,textView4,textView5,textView6);
                                                                                            setContentView(getBinding().root);
                                                                                            // Exceptions from setupUi are printed and swallowed.
                                                                                            // The layout stays on screen, but every step after
                                                                                            // the failing one stays unwired, including the
                                                                                            // pattern listener added last.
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
        // Reached only when a required view is missing. The message names the resource in i2.
        throw new NullPointerException("Missing required view with ID: ".concat(ini.getResources().getResourceName(i2)));
    }

    /**
     * Loads both ads, resets the stored pattern if it isn't flagged as saved, wires the buttons
     * and back handling, styles the bars, then reads the saved pattern. The listener is attached
     * last.
     */
    public final void setupUi() {

        RelativeLayout bannerLayout = getBinding().bannerLayout;
        Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout");
        LinearLayout linearLayout = getBinding().bannerArea;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "bannerArea");
        FrameLayout frameLayout = getBinding().nativeAd;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "nativeAd");
        String str = AppClass.patternLockAdId;
        // Throws if AppClass has no ID for this slot. onCreate catches it, so the rest of setupUi
        // is skipped.
        Intrinsics.checkNotNull(str);
        AdHelper.showAds(this, bannerLayout, linearLayout, frameLayout, str);

        RelativeLayout bannerLayout2 = getBinding().bannerLayout2;
        Intrinsics.checkNotNullExpressionValue(bannerLayout2, "bannerLayout2");
        LinearLayout linearLayout2 = getBinding().bannerArea2;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "bannerArea2");
        FrameLayout frameLayout2 = getBinding().nativeAd2;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "nativeAd2");
        String str2 = AppClass.patternLockAdId2;
        Intrinsics.checkNotNull(str2);
        AdHelper.showAds(this, bannerLayout2, linearLayout2, frameLayout2, str2);
        // The flag reads false when it has never been written.
        SharedPreferences sharedPreferences = getSharedPreferences("mySaved", MODE_PRIVATE);
        final boolean isSaved = sharedPreferences.getBoolean("myValue", false);
        // Without the saved flag, any stored pattern is wiped, so the screen starts in creation
        // mode.
        if (!isSaved) {
            SharedPreferences preferences = getSharedPreferences("MyPattern", MODE_PRIVATE);
            // apply() updates the in-memory preferences at once. The read of "pattern_key" below
            // therefore already sees the cleared values, even though the disk write is
            // asynchronous.
            preferences.edit().clear().apply();
        }


        PatternLockActivity patternLockActivity = this;
        getBinding().image.setOnClickListener(new PatternLockClickListener(this,  0));
        getBinding().icon.setOnClickListener(new PatternLockClickListener(this,1));
        OnBackPressedDispatcher any = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(any, "<get-onBackPressedDispatcher>(...)");
        // Registered after the ads. If an ad ID is missing, this back handling is never installed.
        OnBackPressedDispatcherKt.addCallback(any, null, true, callback -> { new PatternLockClickListener(patternLockActivity, 0).onClick(null); return Unit.INSTANCE; });
        Window mWindow = patternLockActivity.getWindow();
        // This flag lets the window draw system bar backgrounds. The bar
        // colours below need it.
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int i2 = android.R.attr.colorBackground;
        TypedValue typedValue = new TypedValue();

        Resources.Theme theme = getTheme();
        theme.resolveAttribute(i2, typedValue, true);
        int colorBg = typedValue.data;
        Window anyW = patternLockActivity.getWindow();
        anyW.setStatusBarColor(patternLockActivity.getColor(R.color.status_bar));
        int uiOptions = 0;
        Window window = patternLockActivity.getWindow();
        View decorView = window.getDecorView();
        // Zero clears all system UI visibility flags set before.
        decorView.setSystemUiVisibility(uiOptions);
        Window mWindow2 = patternLockActivity.getWindow();
        mWindow2.setNavigationBarColor(colorBg);

        // Must come after the clear above. null means no pattern is stored, and creation mode
        // stays on.
        SharedPreferences preferences2 = getSharedPreferences("MyPattern", MODE_PRIVATE);
        savedPattern = preferences2.getString("pattern_key", null);

        PatternLockActivity patternLockActivity2 = this;
        // A stored pattern switches the screen from creating to entering and changes the title to
        // match.
        if (savedPattern != null) {
            isCreatingPattern = false;
            isPatternSaved = true;
            ((TextView) getBinding().topDivider).setText(getResources().getString(R.string.draw_pattern_to_unlock));
        }

        getBinding().titleView.setOnClickListener(new PatternLockClickListener(patternLockActivity2,2));
        ((PatternLockView) getBinding().playerView).listeners.add(holder);
    }
}
