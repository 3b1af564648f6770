package com.ralledor.hd.video.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;

import com.bumptech.glide.d_2;
import com.ralledor.hd.video.ads.AppClass;

import kotlin.jvm.internal.Intrinsics;

import app.clicklisteners.HomeClickListener;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdHelper;

import handlers.BackPressHandler;

import views.ViewFinder;

import app.ui.binding.ItemVideoBinding;

/**
 * Home screen. onCreate checks every required view in the inflated layout before anything is
 * shown, then setupUi wires ads, window colours, click listeners and back handling.
 */
public final class HomeActivity extends AppCompatActivity {
    public ItemVideoBinding binding;
    public static final int DEFAULT_INDEX = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, so its children can be checked before
        // setContentView. The root is later cast to RelativeLayout, so the layout's top element
        // must be one.
        View root = getLayoutInflater().inflate(2131558432, null, false);
        // Remembers the view that is looked up, so a missing one can be reported
        int id = 2131362033;
        // Each lookup runs only if the previous one succeeded. The first null leaves id holding
        // that view's ID, and control falls through to the throw at the end.
        LinearLayout bannerArea = (LinearLayout) ViewFinder.findChildView(2131362033, root);
        if (bannerArea != null) {
            id = 2131362034;
            LinearLayout bannerArea2 = (LinearLayout) ViewFinder.findChildView(2131362034, root);
            if (bannerArea2 != null) {
                id = 2131362030;
                RelativeLayout bannerLayout = (RelativeLayout) ViewFinder.findChildView(2131362030, root);
                if (bannerLayout != null) {
                    id = 2131362031;
                    RelativeLayout bannerLayout2 = (RelativeLayout) ViewFinder.findChildView(2131362031, root);
                    if (bannerLayout2 != null) {
                        id = 2131362083;
                        LinearLayout firstOption = (LinearLayout) ViewFinder.findChildView(2131362083, root);
                        if (firstOption != null) {
                            id = 2131362093;
                            LinearLayout secondOption = (LinearLayout) ViewFinder.findChildView(2131362093, root);
                            if (secondOption != null) {
                                id = 2131362112;
                                LinearLayout thirdOption = (LinearLayout) ViewFinder.findChildView(2131362112, root);
                                if (thirdOption != null) {
                                    id = 2131362115;
                                    RelativeLayout mainContainer = (RelativeLayout) ViewFinder.findChildView(2131362115, root);
                                    if (mainContainer != null) {
                                        id = 2131362350;
                                        ImageView firstIcon = (ImageView) ViewFinder.findChildView(2131362350, root);
                                        if (firstIcon != null) {
                                            id = 2131362356;
                                            ImageView secondIcon = (ImageView) ViewFinder.findChildView(2131362356, root);
                                            if (secondIcon != null) {
                                                id = 2131362358;
                                                ImageView thirdIcon = (ImageView) ViewFinder.findChildView(2131362358, root);
                                                if (thirdIcon != null) {
                                                    id = 2131362359;
                                                    ImageView fourthIcon = (ImageView) ViewFinder.findChildView(2131362359, root);
                                                    if (fourthIcon != null) {
                                                        id = 2131362473;
                                                        FrameLayout nativeAd = (FrameLayout) ViewFinder.findChildView(2131362473, root);
                                                        if (nativeAd != null) {
                                                            id = 2131362474;
                                                            FrameLayout nativeAd2 = (FrameLayout) ViewFinder.findChildView(2131362474,
                                                                    root);
                                                            if (nativeAd2 != null) {
                                                                id = 2131362478;
                                                                FrameLayout nativeContainer = (FrameLayout) ViewFinder.findChildView(2131362478,
                                                                        root);
                                                                if (nativeContainer != null) {
                                                                    id = 2131362579;
                                                                    // These views must exist for the screen to open, but
                                                                    // they are not kept in the binding.
                                                                    if ((RelativeLayout) ViewFinder.findChildView(2131362579, root)
                                                                            != null) {
                                                                        id = 2131362580;
                                                                        if ((RelativeLayout) ViewFinder.findChildView(2131362580, root)
                                                                                != null) {
                                                                            id = 2131362758;
                                                                            if ((TextView) ViewFinder.findChildView(2131362758, root)
                                                                                    != null) {
                                                                                id = 2131362759;
                                                                                if ((TextView) ViewFinder.findChildView(2131362759, root)
                                                                                        != null) {
                                                                                    id = 2131362772;
                                                                                    TextView titleView = (TextView) ViewFinder.findChildView(2131362772,
                                                                                            root);
                                                                                    if (titleView != null) {
                                                                                        // The arguments are passed by position, so their
                                                                                        // order must match the ItemVideoBinding constructor
                                                                                        // exactly.
                                                                                        binding = new ItemVideoBinding((RelativeLayout) root, bannerArea,
                                                                                                bannerArea2, bannerLayout, bannerLayout2, firstOption,
                                                                                                secondOption, thirdOption, mainContainer, firstIcon, secondIcon,
                                                                                                thirdIcon, fourthIcon, nativeAd, nativeAd2,
                                                                                                nativeContainer, titleView);
                                                                                        setContentView(getBinding().root);

                                                                                        // Any exception from setupUi is only printed. The
                                                                                        // activity stays open with whatever setupUi
                                                                                        // configured before the throw.
                                                                                        try {
                                                                                            setupUi();
                                                                                        } catch (Exception e) {
                                                                                            e.printStackTrace();
                                                                                        }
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
        // Reached only when a lookup returned null. The recorded id is turned into its resource
        // name so the message says which view is absent.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the binding set in onCreate. Calling it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    public final ItemVideoBinding getBinding() {
        ItemVideoBinding itemVideoBinding = binding;
        if (itemVideoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Unreachable because the call above always throws. The throw tells the compiler the
            // method ends here.
            throw null;
        }
        return itemVideoBinding;
    }

    /**
     * Runs once from onCreate after the binding exists. Steps run in order, so a throw at any
     * point skips everything after it.
     */
    public final void setupUi() {
        SharedPreferences sharedPreferences = d_2.a;
        Boolean mySession = null;
        Integer mySessionNum;
        if (sharedPreferences != null) {
            mySessionNum = sharedPreferences.getInt("sessionNum", 0);
        } else {
            mySessionNum = null;
        }
        // If the preferences in d_2.a are null, this throws NullPointerException. Ads, listeners
        // and back handling are then never set up.
        Intrinsics.checkNotNull(mySessionNum);
        int sessionCount = mySessionNum;
        int sessionLimit = AppClass.sessionLimit;

        SharedPreferences sessionPreferences = d_2.a;
        if (sessionPreferences != null) {
            mySession = sessionPreferences.getBoolean("mySession", false);
        }
        Intrinsics.checkNotNull(mySession);

        // Counts the sessions until the configured limit is reached
        if (mySession) {
            // The counter advances only while the stored flag is true and differs from the limit.
            // Example: with a limit of 3 and a stored 2, 3 is written; on the next launch 3 equals
            // 3, so nothing is written.
            if (sessionCount != sessionLimit) {
                SharedPreferences editablePreferences = d_2.a;
                Intrinsics.checkNotNull(editablePreferences);
                SharedPreferences.Editor edit = editablePreferences.edit();
                edit.putInt("sessionNum", sessionCount + 1);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                edit.apply();
            }
        }

        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);

        TypedValue typedValue = new TypedValue();
        // resolveRefs is true so that data holds the final colour even when the attribute points
        // to a colour resource.
        getTheme().resolveAttribute(android.R.attr.colorBackground, typedValue, true);
        int color = typedValue.data;



        getWindow().setStatusBarColor(getColor(2131100473));
        // Passing 0 clears every system UI visibility flag set earlier on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(0);
        getWindow().setNavigationBarColor(color);

        RelativeLayout rlTopBanner=getBinding().topPanel;
        Intrinsics.checkNotNullExpressionValue(rlTopBanner, "bannerLayout");
        LinearLayout llTopContainer=getBinding().leftPanel;
        Intrinsics.checkNotNullExpressionValue(llTopContainer, "bannerArea");
        FrameLayout flTopContent=getBinding().firstFrame;
        Intrinsics.checkNotNullExpressionValue(flTopContent, "nativeAd");
        String nativeAdId= AppClass.homeBannerId;
        // A null ID throws here, which skips the bottom placement, the native ad, every click
        // listener and the back handler.
        Intrinsics.checkNotNull(nativeAdId);
        // The top placement uses the first banner layout, area and native frame. The bottom one
        // below uses the set ending in 2.
        AdHelper.loadAdForPlacement(this, rlTopBanner, llTopContainer, flTopContent, nativeAdId);

        RelativeLayout rlBottomBanner=getBinding().bottomPanel;
        Intrinsics.checkNotNullExpressionValue(rlBottomBanner, "bannerLayout2");
        LinearLayout llBottomContainer=getBinding().rightPanel;
        Intrinsics.checkNotNullExpressionValue(llBottomContainer, "bannerArea2");
        FrameLayout flBottomContent=getBinding().secondFrame;
        Intrinsics.checkNotNullExpressionValue(flBottomContent, "nativeAd2");
        String secondNativeAdId= AppClass.homeBannerId2;
        Intrinsics.checkNotNull(secondNativeAdId);
        AdHelper.loadAdForPlacement(this, rlBottomBanner, llBottomContainer, flBottomContent, secondNativeAdId);


        // Each clickable view gets a different second argument, 0 to 3.
        getBinding().header.setOnClickListener(new HomeClickListener(this, 0));
        FrameLayout nativeAdContainer = (FrameLayout) getBinding().divider;
        Intrinsics.checkNotNullExpressionValue(nativeAdContainer, "nativeContainer");
        ItemVideoBinding homeBinding = getBinding();
        Window currentWindow = getWindow();
        Intrinsics.checkNotNullExpressionValue(currentWindow, "getWindow(...)");

        String homeNativeAdId= AppClass.homeNativeId;
        Intrinsics.checkNotNull(homeNativeAdId);
        // Besides the container, the native ad call receives the main container and the window.
        AdHelper.loadNativeAd(this,nativeAdContainer,homeBinding.header,currentWindow,homeNativeAdId);
        getBinding().recyclerList.setOnClickListener(new HomeClickListener(this, 1));
        getBinding().footer.setOnClickListener(new HomeClickListener(this, 2));
        ((LinearLayout) getBinding().container).setOnClickListener(new HomeClickListener(this, 3));
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
        // This is registered last, so a throw anywhere above means this call is never made.
        d_2.b(dispatcher, new BackPressHandler(this, 10));
    }

}
