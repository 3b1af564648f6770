/*
 * Builds a four-page onboarding screen. onCreate inflates the layout, requires each child view,
 * stores them in a DetailBinding, hides the action bar, colours the system bars and starts two ad
 * slots. It then fills the parallel lists images, titles and descriptions, hands them to an
 * OnboardingPagerAdapter on the pager and ties the dots indicator to it. The next button and a
 * page-change listener are both built with this activity, so they can reach its public fields. All
 * view access after the lookups goes through getBinding.
 */
package com.ralledor.hd.video.activities;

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

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import effects.PressScaleTouchListener;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.ads.AppClass;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import kotlin.jvm.internal.Intrinsics;

import app.clicklisteners.OnboardingPageListener;


import app.video.ui.OnboardingPagerAdapter;

import base.ActionBarImpl;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdHelper;

import app.ui.binding.DetailBinding;

import effects.ViewEffect;

import java.util.ArrayList;

public final class OnBoardingActivity extends AppCompatActivity {
    public boolean isLoaded;
    public int pageIndex;
    // The page listener and the next-button click use these three.
    public boolean lastPage;
    public int currentPage;
    /**
     * Once onCreate runs, this holds the same OnboardingPagerAdapter instance as pagerAdapter.
     * Both are null before that.
     */
    public OnboardingPagerAdapter adapter;
    /**
     * Drawable resource IDs, one per page. Entry i here, in titles and in descriptions describes
     * the same page, so the three lists must keep equal length and matching order. onCreate gives
     * each list four entries.
     */
    public ArrayList<Integer> images;
    public ArrayList<String> titles;
    public ArrayList<String> descriptions;
    public OnboardingPagerAdapter pagerAdapter;
    public DetailBinding binding;
    /**
     * Returns binding once onCreate has assigned it. Earlier calls end in
     * throwUninitializedPropertyAccessException, which always throws. The throw null after it is
     * never reached; it is there because Java needs every path to return or throw.
     */
    public final DetailBinding getBinding() {
        DetailBinding b = this.binding;
        if (b != null) return b;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();

        // Inflated with no parent and not attached. setContentView attaches this root later, and
        // all lookups below search under it before it is on screen.
        View root = inflater.inflate(R.layout.activity_on_boarding, null, false);
        // missingId holds the ID of the view being looked up. When a check fails, the exception at
        // the end names exactly the missing view.
        int missingId = R.id.banner_area_top;
        // findChildViewById returns null when no view with the ID exists under root. Each lookup
        // sits inside the previous success, so the first absent view ends the chain and control
        // falls to the exception at the end, with missingId still naming it.
        LinearLayout bannerArea = ViewBindings.findChildViewById(root, R.id.banner_area_top);
        if (bannerArea != null) {
            missingId = R.id.banner_area_bottom;

            LinearLayout bannerArea2 = ViewBindings.findChildViewById(root, R.id.banner_area_bottom);
            if (bannerArea2 != null) {
                missingId = R.id.banner_layout_top;
                RelativeLayout bannerLayoutTop = ViewBindings.findChildViewById(root, R.id.banner_layout_top);
                if (bannerLayoutTop != null) {
                    missingId = R.id.banner_layout_bottom;
                    RelativeLayout bannerLayoutBottom = ViewBindings.findChildViewById(root, R.id.banner_layout_bottom);
                    if (bannerLayoutBottom != null) {
                        missingId = R.id.btn_next;
                        ImageView nextButton = ViewBindings.findChildViewById(root, R.id.btn_next);
                        if (nextButton != null) {
                            missingId = R.id.dots_indicator;
                            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(root, R.id.dots_indicator);
                            if (dotsIndicator != null) {
                                missingId = R.id.onboarding_bottom;
                                LinearLayout bottomBar = ViewBindings.findChildViewById(root, R.id.onboarding_bottom);
                                if (bottomBar != null) {
                                    missingId = R.id.layout_content;
                                    RelativeLayout contentLayout = ViewBindings.findChildViewById(root, R.id.layout_content);
                                    if (contentLayout != null) {
                                        missingId = R.id.native_ad_top;
                                        FrameLayout nativeAdTop = ViewBindings.findChildViewById(root, R.id.native_ad_top);
                                        if (nativeAdTop != null) {
                                            missingId = R.id.native_ad_bottom;
                                            FrameLayout nativeAdBottom = ViewBindings.findChildViewById(root, R.id.native_ad_bottom);
                                            if (nativeAdBottom != null) {
                                                missingId = R.id.id_7f0a0313;
                                                RelativeLayout adPlaceholder = ViewBindings.findChildViewById(root, R.id.id_7f0a0313);
                                                if (adPlaceholder != null) {
                                                    missingId = R.id.ad_placeholder_top;
                                                    RelativeLayout adPlaceholder2 = ViewBindings.findChildViewById(root, R.id.ad_placeholder_top);
                                                    if (adPlaceholder2 != null) {
                                                        missingId = R.id.id_7f0a0312;
                                                        RelativeLayout spacer = ViewBindings.findChildViewById(root, R.id.id_7f0a0312);
                                                        if (spacer != null) {
                                                            missingId = R.id.tv_ad_loading_top;
                                                            TextView adLoadingText = ViewBindings.findChildViewById(root, R.id.tv_ad_loading_top);
                                                            if (adLoadingText != null) {
                                                                missingId = R.id.tv_ad_loading_bottom;
                                                                TextView adLoadingText2 = ViewBindings.findChildViewById(root, R.id.tv_ad_loading_bottom);
                                                                if (adLoadingText2 != null) {
                                                                    missingId = R.id.view_pager;
                                                                    ViewPager viewPager = ViewBindings.findChildViewById(root, R.id.view_pager);
                                                                    if (viewPager != null) {
                                                                        // The cast requires the layout's top element to be a
                                                                        // RelativeLayout; any other type throws
                                                                        // ClassCastException here.
                                                                        RelativeLayout rootView = (RelativeLayout) root;
                                                                        // Argument order decides which DetailBinding field
                                                                        // holds each view. Later code reads the pager back
                                                                        // as titleView and the dots as indicatorView,
                                                                        // casting each to its type, and reaches the next
                                                                        // button as image. Reordering these arguments
                                                                        // changes what those reads return.
                                                                        DetailBinding binding = new DetailBinding(rootView, bannerArea,bannerArea2,bannerLayoutTop,bannerLayoutBottom,nextButton,dotsIndicator,bottomBar,nativeAdTop,nativeAdBottom,spacer,viewPager);
                                                                        // Assigned before the first getBinding call below;
                                                                        // every such call would throw if this line moved
                                                                        // after it.
                                                                        this.binding = binding;
                                                                        setContentView(binding.root);
                                                                        // The hiddenByApp check makes the hide run only
                                                                        // once. When of returns null, the step is skipped.
                                                                        ActionBarImpl supportActionBar = ActionBarImpl.of(getSupportActionBar());
                                                                        if (supportActionBar != null && !supportActionBar.hiddenByApp) {
                                                                            supportActionBar.hiddenByApp = true;
                                                                            supportActionBar.updateVisibility(false);
                                                                        }
                                                                        Window window = getWindow();
                                                                        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is the
                                                                        // window flag that lets the window draw the system
                                                                        // bar backgrounds. Without it the status and
                                                                        // navigation bar colours set below have no effect.
                                                                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                                                                        TypedValue typedValue = new TypedValue();


                                                                        Resources.Theme theme = getTheme();
                                                                        // resolveRefs is true so references are followed and
                                                                        // typedValue.data holds the final colour value rather than a
                                                                        // reference ID.
                                                                        theme.resolveAttribute(android.R.attr.colorBackground, typedValue , true);
                                                                        // With resolveRefs true, data is the resolved colour
                                                                        // int. It is kept here for the navigation bar below,
                                                                        // so that bar matches the theme's background.
                                                                        int backgroundColor = typedValue.data;

                                                                        Window statusBarWindow = getWindow();


                                                                        // The status bar gets a fixed app colour resource,
                                                                        // not the theme background read above.
                                                                        statusBarWindow.setStatusBarColor(getColor(R.color.status_bar));
                                                                        // A value of 0 sets no system UI flags, so the call
                                                                        // below clears any set earlier, such as fullscreen
                                                                        // or light-bar flags. Both bars stay visible with
                                                                        // default icon colours.
                                                                        int uiOptions = 0;
                                                                        Window decorWindow = getWindow();
                                                                        View decorView = decorWindow.getDecorView();

                                                                        decorView.setSystemUiVisibility(uiOptions);

                                                                        Window navigationBarWindow = getWindow();
                                                                        navigationBarWindow.setNavigationBarColor(backgroundColor );


                                                                        // First ad slot: the top banner container, banner
                                                                        // area and native ad frame go to AdHelper.showAds
                                                                        // with onBoardingAdId. Each check throws a
                                                                        // NullPointerException naming the value if it is
                                                                        // null. onCreate has no catch, so a null static ad
                                                                        // id stops the activity from opening.
                                                                        RelativeLayout bannerLayout = getBinding().bannerLayout;
                                                                        Intrinsics.checkNotNullExpressionValue(bannerLayout, "bannerLayout");
                                                                        LinearLayout linearLayout = getBinding().bannerArea;
                                                                        Intrinsics.checkNotNullExpressionValue(linearLayout, "bannerArea");
                                                                        FrameLayout frameLayout = getBinding().nativeAd;
                                                                        Intrinsics.checkNotNullExpressionValue(frameLayout, "nativeAd");
                                                                        String adId = AppClass.onBoardingAdId;
                                                                        Intrinsics.checkNotNull(adId);
                                                                        AdHelper.showAds(this, bannerLayout, linearLayout, frameLayout, adId);

                                                                        // Second ad slot, same steps with the bottom views
                                                                        // and onBoardingAdId2.
                                                                        RelativeLayout bannerLayout2 = getBinding().bannerLayout2;
                                                                        Intrinsics.checkNotNullExpressionValue(bannerLayout2, "bannerLayout2");
                                                                        LinearLayout linearLayout2 = getBinding().bannerArea2;
                                                                        Intrinsics.checkNotNullExpressionValue(linearLayout2, "bannerArea2");
                                                                        FrameLayout frameLayout2 = getBinding().nativeAd2;
                                                                        Intrinsics.checkNotNullExpressionValue(frameLayout2, "nativeAd2");
                                                                        String adId2 = AppClass.onBoardingAdId2;
                                                                        Intrinsics.checkNotNull(adId2);
                                                                        AdHelper.showAds(this, bannerLayout2, linearLayout2, frameLayout2, adId2);


                                                                        // New lists on every onCreate, so a recreated
                                                                        // activity starts with four entries per list rather
                                                                        // than adding to old ones.
                                                                        this.images = new ArrayList<>();
                                                                        this.titles = new ArrayList<>();
                                                                        this.descriptions = new ArrayList<>();

                                                                        // Images are added in page order, so index 0 is page
                                                                        // 1 and index 3 is page 4.
                                                                        ArrayList<Integer> arrayList = this.images;
                                                                        Intrinsics.checkNotNull(arrayList);
                                                                        arrayList.add(Integer.valueOf(R.drawable.onboarding_1));
                                                                        ArrayList<Integer> arrayList2 = this.images;
                                                                        Intrinsics.checkNotNull(arrayList2);
                                                                        arrayList2.add(Integer.valueOf(R.drawable.onboarding_2));
                                                                        ArrayList<Integer> arrayList3 = this.images;
                                                                        Intrinsics.checkNotNull(arrayList3);
                                                                        arrayList3.add(Integer.valueOf(R.drawable.onboarding_3));
                                                                        ArrayList<Integer> arrayList4 = this.images;
                                                                        Intrinsics.checkNotNull(arrayList4);
                                                                        arrayList4.add(Integer.valueOf(R.drawable.onboarding_4));

                                                                        // Descriptions are filled before titles. The order
                                                                        // of these blocks does not matter; only the position
                                                                        // within each list does, and entry i of each list
                                                                        // belongs to page i.
                                                                        ArrayList<String> arrayList5 = this.descriptions;
                                                                        Intrinsics.checkNotNull(arrayList5);
                                                                        arrayList5.add(getString(R.string.onboarding_desc_1));
                                                                        ArrayList<String> arrayList6 = this.descriptions;
                                                                        Intrinsics.checkNotNull(arrayList6);
                                                                        arrayList6.add(getString(R.string.onboarding_desc_2));
                                                                        ArrayList<String> arrayList7 = this.descriptions;
                                                                        Intrinsics.checkNotNull(arrayList7);
                                                                        arrayList7.add(getString(R.string.onboarding_desc_3));
                                                                        ArrayList<String> arrayList8 = this.descriptions;
                                                                        Intrinsics.checkNotNull(arrayList8);
                                                                        arrayList8.add(getString(R.string.onboarding_desc_4));

                                                                        ArrayList<String> arrayList9 = this.titles;
                                                                        Intrinsics.checkNotNull(arrayList9);
                                                                        arrayList9.add(getString(R.string.onboarding_title_1));
                                                                        ArrayList<String> arrayList10 = this.titles;
                                                                        Intrinsics.checkNotNull(arrayList10);
                                                                        arrayList10.add(getString(R.string.onboarding_title_2));
                                                                        ArrayList<String> arrayList11 = this.titles;
                                                                        Intrinsics.checkNotNull(arrayList11);
                                                                        arrayList11.add(getString(R.string.onboarding_title_3));
                                                                        ArrayList<String> arrayList12 = this.titles;
                                                                        Intrinsics.checkNotNull(arrayList12);
                                                                        arrayList12.add(getString(R.string.onboarding_title_4));

                                                                        ArrayList<Integer> arrayList13 = this.images;
                                                                        Intrinsics.checkNotNull(arrayList13);
                                                                        ArrayList<String> arrayList14 = this.titles;
                                                                        Intrinsics.checkNotNull(arrayList14);
                                                                        ArrayList<String> arrayList15 = this.descriptions;
                                                                        Intrinsics.checkNotNull(arrayList15);
                                                                        // The adapter gets all three lists. Right after
                                                                        // this, pagerAdapter and adapter refer to this one
                                                                        // adapter object, which then goes on the pager.
                                                                        this.pagerAdapter = new OnboardingPagerAdapter(this, arrayList13, arrayList14, arrayList15);
                                                                        this.adapter = pagerAdapter;
                                                                        ((ViewPager) getBinding().titleView).setAdapter(pagerAdapter);

                                                                        // titleView and indicatorView are cast on read, so
                                                                        // they must hold a ViewPager and a DotsIndicator, or
                                                                        // ClassCastException is thrown.
                                                                        DotsIndicator dotsIndicator2 = (DotsIndicator) getBinding().indicatorView;
                                                                        ViewPager viewPager2 = (ViewPager) getBinding().titleView;
                                                                        Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager");
                                                                        // This runs after setAdapter, so the pager already
                                                                        // has its pages when the indicator is attached to
                                                                        // it.
                                                                        dotsIndicator2.setViewPager(viewPager2);

                                                                        ImageView imageView = getBinding().image;
                                                                        Intrinsics.checkNotNullExpressionValue(imageView, "btnNext");


                                                                        // The effect is pointed at the next button through
                                                                        // its view field, and that field is set before start
                                                                        // is called.
                                                                        ViewEffect viewEffect = new ViewEffect(0);
                                                                        viewEffect.view = imageView;
                                                                        viewEffect.start();

                                                                        // The next button has both a touch listener and a
                                                                        // click listener. If the touch listener's onTouch
                                                                        // returns true for an event, Android treats that
                                                                        // event as consumed and the click listener does not
                                                                        // receive it.
                                                                        getBinding().image.setOnTouchListener(new PressScaleTouchListener(1));
                                                                        getBinding().image.setOnClickListener(new listeners.ScreenClickListener(this, 8));

                                                                        ViewPager viewPager3 = (ViewPager) getBinding().titleView;
                                                                        // Both branches return, so the NullPointerException
                                                                        // below is reached only when one of the view lookups
                                                                        // has failed.
                                                                        if (viewPager3 != null) {
                                                                            viewPager3.addOnPageChangeListener(new OnboardingPageListener(this, 0));
                                                                            return;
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
        // Reached only when a required view is missing. getResourceName turns missingId into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
