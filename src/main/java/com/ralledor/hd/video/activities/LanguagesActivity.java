/*
 * Builds a screen that lists sixteen languages in a vertical list, with two ad placements, a
 * fading side panel and a back handler, and keeps track of which languages are ticked. onCreate
 * inflates the layout and checks that each required view exists. It wraps the found views in a
 * ViewPagerBinding, then uses that binding for the window colours, the list adapter, both ad
 * calls, the back callback and the panel animation. The adapter gets this activity as its
 * selection listener, and toggleLanguage adds or removes entries in selectedLanguages. Both lists
 * are created in onCreate, so toggleLanguage changes nothing before onCreate has run.
 */
package com.ralledor.hd.video.activities;


import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.session.Session;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.ads.AppClass;


import app.video.ui.LanguageListAdapter;

import app.ui.binding.ViewPagerBinding;

import app.ads.AdHelper;


import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import app.model.LanguageItem;

import app.model.LanguageSelectListener;

import ui.runnables.ActionRunner;

import callbacks.BackPressedCallback;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * All state lives in public fields, so any class can read or replace it directly. binding stays
 * null until onCreate has found every required view, and each later read of it is guarded.
 */
public final class LanguagesActivity extends AppCompatActivity implements LanguageSelectListener {
    /**
     * Built in onCreate over languageList and then set as the RecyclerView's adapter.
     */
    public LanguageListAdapter adapter;
    /**
     * Wrapper around the inflated views. It is assigned once in onCreate, only after all fifteen
     * lookups succeed, and is null before that.
     */
    public ViewPagerBinding binding;
    public boolean languagesLoaded;
    /**
     * The sixteen selectable entries in display order. The adapter's items field is given this
     * same list object, not a copy.
     */
    public ArrayList<LanguageItem> languageList;
    /**
     * Languages the user has ticked, appended in the order they were ticked. It starts empty in
     * each onCreate and is changed only by toggleLanguage in the code shown.
     */
    public ArrayList<LanguageItem> selectedLanguages;

    /**
     * Runs the whole screen setup in one pass. If the layout lacks any of the fifteen looked-up
     * views, it throws NullPointerException naming the first missing id, and nothing from
     * setContentView onward happens.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run first so the AppCompat machinery and the back dispatcher used below are ready
        // before any view or callback work.
        super.onCreate(savedInstanceState);
        // With a null parent the root's own layout_ attributes are ignored. The tree is attached
        // to the window later by setContentView.
        View view = getLayoutInflater().inflate(R.layout.view_pager, null, false);
        // Look up every view of the layout; the id of the first missing one is reported below
        int missingId = R.id.banner_area;
        // Each step sets missingId before its lookup, so a null result skips every nested block
        // and reaches the throw at the end with that id. Example: if banner_area is found but
        // banner_area2 is absent, missingId is left as banner_area2 and the message names that
        // resource.
        LinearLayout bannerArea = (LinearLayout) ViewBindings.findChildViewById(view, R.id.banner_area);
        if (bannerArea != null) {
            missingId = R.id.banner_area2;
            LinearLayout bannerArea2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.banner_area2);
            if (bannerArea2 != null) {
                missingId = R.id.banner_layout;
                RelativeLayout bannerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.banner_layout);
                if (bannerLayout != null) {
                    missingId = R.id.banner_layout2;
                    RelativeLayout bannerLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.banner_layout2);
                    if (bannerLayout2 != null) {
                        missingId = R.id.bg;
                        ImageView background = (ImageView) ViewBindings.findChildViewById(view, R.id.bg);
                        if (background != null) {
                            missingId = R.id.native_container_top;
                            FrameLayout nativeContainerTop = (FrameLayout) ViewBindings.findChildViewById(view, R.id.native_container_top);
                            if (nativeContainerTop != null) {
                                missingId = R.id.native_container_top2;
                                FrameLayout nativeContainerTop2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.native_container_top2);
                                if (nativeContainerTop2 != null) {
                                    missingId = R.id.recyclerview;
                                    RecyclerView languagesView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerview);
                                    if (languagesView != null) {
                                        missingId = R.id.secondaryMenuList;
                                        // secondaryMenuList is only checked for presence. Its view
                                        // is not kept or passed to the binding.
                                        if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.secondaryMenuList)) != null) {
                                            missingId = R.id.sidePanel;
                                            RelativeLayout sidePanel = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.sidePanel);
                                            if (sidePanel != null) {
                                                missingId = R.id.sidePanel1;
                                                // sidePanel1 is likewise required to exist but is
                                                // not stored.
                                                if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.sidePanel1)) != null) {
                                                    missingId = R.id.sidePanel2;
                                                    RelativeLayout sidePanel2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.sidePanel2);
                                                    if (sidePanel2 != null) {
                                                        missingId = R.id.txtHeader;
                                                        // txtHeader, txtTagline and txtWelcome are also
                                                        // presence checks only. All three must exist before
                                                        // the binding is built.
                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.txtHeader)) != null) {
                                                            missingId = R.id.txtTagline;
                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.txtTagline)) != null) {
                                                                missingId = R.id.txtWelcome;
                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.txtWelcome)) != null) {
                                                                    // Ten of the found views go into the binding, plus
                                                                    // the root cast to RelativeLayout. That cast throws
                                                                    // ClassCastException if the layout's root is another
                                                                    // type.
                                                                    this.binding = new ViewPagerBinding((RelativeLayout) view, bannerArea, bannerArea2, bannerLayout, bannerLayout2, background, nativeContainerTop, nativeContainerTop2, languagesView, sidePanel, sidePanel2);
                                                                    // Attaches the inflated tree as the activity's
                                                                    // content. The binding fields point into this same
                                                                    // tree.
                                                                    setContentView(view);
                                                                    // Without this flag, the status and navigation bar
                                                                    // colours set below are not applied.
                                                                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                                    // Reads the theme's colorBackground. With
                                                                    // resolveRefs true, references are followed, so data
                                                                    // holds the final colour when the attribute resolves
                                                                    // to a colour.
                                                                    TypedValue typedValue = new TypedValue();
                                                                    getTheme().resolveAttribute(android.R.attr.colorBackground, typedValue, true);
                                                                    int backgroundColor = typedValue.data;
                                                                    // The status bar is fixed to black, while the
                                                                    // navigation bar takes the theme background read
                                                                    // above.
                                                                    getWindow().setStatusBarColor(getColor(R.color.black));
                                                                    // Passing 0 clears every system UI visibility flag,
                                                                    // including the light status bar flag, so status bar
                                                                    // icons are drawn light on the black bar.
                                                                    getWindow().getDecorView().setSystemUiVisibility(0);
                                                                    getWindow().setNavigationBarColor(backgroundColor);
                                                                    // Both lists are fresh on every onCreate, so ticks
                                                                    // made before the activity is recreated are not kept
                                                                    // here.
                                                                    this.selectedLanguages = new ArrayList<>();
                                                                    this.languageList = new ArrayList<>();
                                                                    // Every null check in this run of blocks passes,
                                                                    // because languageList was assigned just above. Each
                                                                    // block appends one entry with a display name, two
                                                                    // short code strings and a drawable, in the order
                                                                    // shown.
                                                                    ArrayList<LanguageItem> arrayList = this.languageList;
                                                                    if (arrayList != null) {
                                                                        Drawable arabicFlag = getResources().getDrawable(R.drawable.ar);
                                                                        // Throws NullPointerException with the given
                                                                        // expression text if getDrawable returned null, so a
                                                                        // bad resource fails at this line.
                                                                        Intrinsics.checkNotNullExpressionValue(arabicFlag, "getDrawable(...)");
                                                                        arrayList.add(new LanguageItem("Arabic", "ar", "sa", arabicFlag));
                                                                    }
                                                                    ArrayList<LanguageItem> arrayList2 = this.languageList;
                                                                    if (arrayList2 != null) {
                                                                        Drawable chineseFlag = getResources().getDrawable(R.drawable.ch);
                                                                        Intrinsics.checkNotNullExpressionValue(chineseFlag, "getDrawable(...)");
                                                                        arrayList2.add(new LanguageItem("Chinese", "zh", "cn", chineseFlag));
                                                                    }
                                                                    ArrayList<LanguageItem> arrayList3 = this.languageList;
                                                                    if (arrayList3 != null) {
                                                                        Drawable dutchFlag = getResources().getDrawable(R.drawable.nl);
                                                                        Intrinsics.checkNotNullExpressionValue(dutchFlag, "getDrawable(...)");
                                                                        arrayList3.add(new LanguageItem("Dutch", "nl", "nl", dutchFlag));
                                                                    }
                                                                    ArrayList<LanguageItem> arrayList4 = this.languageList;
                                                                    if (arrayList4 != null) {
                                                                        Drawable englishFlag = getResources().getDrawable(R.drawable.us);
                                                                        Intrinsics.checkNotNullExpressionValue(englishFlag, "getDrawable(...)");
                                                                        arrayList4.add(new LanguageItem("English", "en", "us", englishFlag));
                                                                    }
                                                                    ArrayList<LanguageItem> arrayList5 = this.languageList;
                                                                    if (arrayList5 != null) {
                                                                        Drawable frenchFlag = getResources().getDrawable(R.drawable.fr);
                                                                        Intrinsics.checkNotNullExpressionValue(frenchFlag, "getDrawable(...)");
                                                                        arrayList5.add(new LanguageItem("French", "fr", "fr", frenchFlag));
                                                                    }
                                                                    ArrayList<LanguageItem> arrayList6 = this.languageList;
                                                                    if (arrayList6 != null) {
                                                                        Drawable germanFlag = getResources().getDrawable(R.drawable.gr);
                                                                        Intrinsics.checkNotNullExpressionValue(germanFlag, "getDrawable(...)");
                                                                        arrayList6.add(new LanguageItem("German", "de", "de", germanFlag));
                                                                    }
                                                                    ArrayList<LanguageItem> arrayList7 = this.languageList;
                                                                    if (arrayList7 != null) {
                                                                        Drawable indonesianFlag = getResources().getDrawable(R.drawable.id);
                                                                        Intrinsics.checkNotNullExpressionValue(indonesianFlag, "getDrawable(...)");
                                                                        // The two code strings are not always equal:
                                                                        // Indonesian stores in and id, Korean ko and kp,
                                                                        // Persian fa and pe. Code that reads them must not
                                                                        // assume they match.
                                                                        arrayList7.add(new LanguageItem("Indonesian", "in", "id", indonesianFlag));
                                                                    }
                                                                    ArrayList<LanguageItem> arrayList8 = this.languageList;
                                                                    if (arrayList8 != null) {
                                                                        Drawable italianFlag = getResources().getDrawable(R.drawable.it);
                                                                        Intrinsics.checkNotNullExpressionValue(italianFlag, "getDrawable(...)");
                                                                        arrayList8.add(new LanguageItem("Italian", "it", "it", italianFlag));
                                                                    }
                                                                    ArrayList<LanguageItem> arrayList9 = this.languageList;
                                                                    if (arrayList9 != null) {
                                                                        Drawable japaneseFlag = getResources().getDrawable(R.drawable.jp);
                                                                        Intrinsics.checkNotNullExpressionValue(japaneseFlag, "getDrawable(...)");
                                                                        arrayList9.add(new LanguageItem("Japan", "ja", "jp", japaneseFlag));
                                                                    }
                                                                    ArrayList<LanguageItem> arrayList10 = this.languageList;
                                                                    if (arrayList10 != null) {
                                                                        Drawable koreanFlag = getResources().getDrawable(R.drawable.korea__west_);
                                                                        Intrinsics.checkNotNullExpressionValue(koreanFlag, "getDrawable(...)");
                                                                        arrayList10.add(new LanguageItem("Korean", "ko", "kp", koreanFlag));
                                                                    }
                                                                    ArrayList<LanguageItem> arrayList11 = this.languageList;
                                                                    if (arrayList11 != null) {
                                                                        Drawable persianFlag = getResources().getDrawable(R.drawable.ir);
                                                                        Intrinsics.checkNotNullExpressionValue(persianFlag, "getDrawable(...)");
                                                                        arrayList11.add(new LanguageItem("Persian", "fa", "pe", persianFlag));
                                                                    }
                                                                    ArrayList<LanguageItem> arrayList12 = this.languageList;
                                                                    if (arrayList12 != null) {
                                                                        Drawable portugueseFlag = getResources().getDrawable(R.drawable.pt);
                                                                        Intrinsics.checkNotNullExpressionValue(portugueseFlag, "getDrawable(...)");
                                                                        arrayList12.add(new LanguageItem("Portuguese", "pt", "pt", portugueseFlag));
                                                                    }
                                                                    ArrayList<LanguageItem> arrayList13 = this.languageList;
                                                                    if (arrayList13 != null) {
                                                                        Drawable russianFlag = getResources().getDrawable(R.drawable.ra);
                                                                        Intrinsics.checkNotNullExpressionValue(russianFlag, "getDrawable(...)");
                                                                        arrayList13.add(new LanguageItem("Russia", "ru", "ru", russianFlag));
                                                                    }
                                                                    ArrayList<LanguageItem> arrayList14 = this.languageList;
                                                                    if (arrayList14 != null) {
                                                                        Drawable spanishFlag = getResources().getDrawable(R.drawable.es);
                                                                        Intrinsics.checkNotNullExpressionValue(spanishFlag, "getDrawable(...)");
                                                                        arrayList14.add(new LanguageItem("Spanish", "es", "es", spanishFlag));
                                                                    }
                                                                    ArrayList<LanguageItem> arrayList15 = this.languageList;
                                                                    if (arrayList15 != null) {
                                                                        Drawable thaiFlag = getResources().getDrawable(R.drawable.th);
                                                                        Intrinsics.checkNotNullExpressionValue(thaiFlag, "getDrawable(...)");
                                                                        arrayList15.add(new LanguageItem("Thai", "th", "th", thaiFlag));
                                                                    }
                                                                    ArrayList<LanguageItem> arrayList16 = this.languageList;
                                                                    if (arrayList16 != null) {
                                                                        Drawable turkishFlag = getResources().getDrawable(R.drawable.tr);
                                                                        Intrinsics.checkNotNullExpressionValue(turkishFlag, "getDrawable(...)");
                                                                        arrayList16.add(new LanguageItem("Turkey", "tr", "tr", turkishFlag));
                                                                    }
                                                                    ArrayList<LanguageItem> arrayList17 = this.languageList;
                                                                    // Throws NullPointerException only if the list were
                                                                    // null. After the appends above it always holds
                                                                    // sixteen entries.
                                                                    Intrinsics.checkNotNull(arrayList17);
                                                                    // The adapter is set up by writing its fields
                                                                    // directly. items receives the same list object and
                                                                    // selectionListener receives this activity.
                                                                    LanguageListAdapter languageListAdapter = new LanguageListAdapter();
                                                                    languageListAdapter.context = this;
                                                                    languageListAdapter.items = arrayList17;
                                                                    languageListAdapter.selectionListener = this;
                                                                    this.adapter = languageListAdapter;
                                                                    // Every read of binding below is guarded the same
                                                                    // way: if it were null,
                                                                    // throwUninitializedPropertyAccessException throws,
                                                                    // so the throw null after it is never reached.
                                                                    ViewPagerBinding managerBinding = this.binding;
                                                                    if (managerBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((RecyclerView) managerBinding.contentView).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                                                                    ViewPagerBinding adapterBinding = this.binding;
                                                                    if (adapterBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((RecyclerView) adapterBinding.contentView).setAdapter(this.adapter);
                                                                    // Shown on every onCreate, so it also appears again
                                                                    // after a configuration change recreates the
                                                                    // activity.
                                                                    Toast.makeText(this, getString(R.string.tap_to_select_languages), Toast.LENGTH_SHORT).show();
                                                                    ViewPagerBinding bannerLayoutBinding = this.binding;
                                                                    if (bannerLayoutBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // The first ad call gets the first banner layout,
                                                                    // the first banner area, the top native container
                                                                    // and AppClass.placementId.
                                                                    RelativeLayout adBannerLayout = bannerLayoutBinding.bannerLayout;
                                                                    // Each binding field read is checked with its name
                                                                    // as the message, so a null field fails here rather
                                                                    // than inside the ad helper.
                                                                    Intrinsics.checkNotNullExpressionValue(adBannerLayout, "bannerLayout");
                                                                    ViewPagerBinding bannerAreaBinding = this.binding;
                                                                    if (bannerAreaBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    LinearLayout adBannerArea = bannerAreaBinding.bannerArea;
                                                                    Intrinsics.checkNotNullExpressionValue(adBannerArea, "bannerArea");
                                                                    ViewPagerBinding nativeTopBinding = this.binding;
                                                                    if (nativeTopBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    FrameLayout adNativeContainer = nativeTopBinding.nativeAd;
                                                                    Intrinsics.checkNotNullExpressionValue(adNativeContainer, "nativeContainerTop");
                                                                    // checkNotNull throws NullPointerException if
                                                                    // AppClass.placementId is still null here, so it
                                                                    // must be set before this activity is created.
                                                                    String adId = AppClass.placementId;
                                                                    Intrinsics.checkNotNull(adId);
                                                                    // The two ad calls run one after the other on the
                                                                    // same thread, each with its own views and placement
                                                                    // id.
                                                                    AdHelper.loadAdForPlacement(this, adBannerLayout, adBannerArea, adNativeContainer, adId);
                                                                    ViewPagerBinding bannerLayout2Binding = this.binding;
                                                                    if (bannerLayout2Binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // The second set mirrors the first: banner layout 2,
                                                                    // banner area 2 and the second native container.
                                                                    RelativeLayout adBannerLayout2 = bannerLayout2Binding.bannerLayout2;
                                                                    Intrinsics.checkNotNullExpressionValue(adBannerLayout2, "bannerLayout2");
                                                                    ViewPagerBinding bannerArea2Binding = this.binding;
                                                                    if (bannerArea2Binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    LinearLayout adBannerArea2 = bannerArea2Binding.bannerArea2;
                                                                    Intrinsics.checkNotNullExpressionValue(adBannerArea2, "bannerArea2");
                                                                    ViewPagerBinding nativeTop2Binding = this.binding;
                                                                    if (nativeTop2Binding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    FrameLayout adNativeContainer2 = nativeTop2Binding.nativeAd2;
                                                                    Intrinsics.checkNotNullExpressionValue(adNativeContainer2, "nativeContainerTop2");
                                                                    // Same null rule as the first id: placementId2 must
                                                                    // be set before onCreate reaches this line.
                                                                    String adId2 = AppClass.placementId2;
                                                                    Intrinsics.checkNotNull(adId2);
                                                                    AdHelper.loadAdForPlacement(this, adBannerLayout2, adBannerArea2, adNativeContainer2, adId2);
                                                                    // Handle the back button
                                                                    OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
                                                                    Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
                                                                    // Registered through Session.addBackCallback on this
                                                                    // activity's dispatcher, after the views and both ad
                                                                    // calls are set up.
                                                                    Session.addBackCallback(dispatcher, new BackPressedCallback(this, 13));
                                                                    ViewPagerBinding animBinding = this.binding;
                                                                    if (animBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // Fade the side panel in
                                                                    RelativeLayout fadingPanel = animBinding.sidePanel;
                                                                    // Animates alpha from 0.1 to 1.0 over 3000 ms, so
                                                                    // the panel starts almost transparent rather than
                                                                    // fully hidden. The accelerate-decelerate curve
                                                                    // changes slowly at both ends.
                                                                    ObjectAnimator fadeIn = ObjectAnimator.ofFloat(fadingPanel, "alpha", 0.1f, 1.0f);
                                                                    fadeIn.setDuration(3000L);
                                                                    fadeIn.setInterpolator(new AccelerateDecelerateInterpolator());
                                                                    ViewPagerBinding delayBinding = this.binding;
                                                                    if (delayBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    RelativeLayout delayedPanel = delayBinding.sidePanel;
                                                                    // Posted on the panel with the same 3000 ms delay as
                                                                    // the fade, so the runnable runs at about the time
                                                                    // the fade ends. Posting it just before start makes
                                                                    // no practical difference to that timing.
                                                                    delayedPanel.postDelayed(new ActionRunner(this, 9), 3000L);
                                                                    fadeIn.start();
                                                                    ViewPagerBinding clickBinding = this.binding;
                                                                    if (clickBinding != null) {
                                                                        // The panel takes clicks from creation onward,
                                                                        // including while it is still fading in. The return
                                                                        // then skips the throw below.
                                                                        clickBinding.sidePanel.setOnClickListener(new listeners.ScreenClickListener(this, 6));
                                                                        return;
                                                                    }
                                                                    // Reached only if binding were null at this point,
                                                                    // which the assignment above rules out.
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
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
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full resource name, such as a name ending in id/banner_area2, for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Adds or removes one entry in selectedLanguages. name becomes the first LanguageItem
     * argument, flag the second, and the third is always an empty string. Both parameters must be
     * non-null or checkNotNullParameter throws. Nothing happens if onCreate has not yet created
     * the list.
     */
    public final void toggleLanguage(String flag, String name, boolean selected) {
        Intrinsics.checkNotNullParameter(flag, "flag");
        Intrinsics.checkNotNullParameter(name, "name");
        if (selected) {
            ArrayList<LanguageItem> picks = this.selectedLanguages;
            if (picks != null) {
                // Adding never checks for an existing match, so calling twice with selected true
                // for the same name and flag stores two entries.
                Drawable icon = getResources().getDrawable(R.drawable.us);
                Intrinsics.checkNotNullExpressionValue(icon, "getDrawable(...)");
                picks.add(new LanguageItem(name, flag, "", icon));
            }
        } else {
            ArrayList<LanguageItem> picks = this.selectedLanguages;
            if (picks != null) {
                // ArrayList.remove(Object) deletes only the first element whose equals returns
                // true against this new item, and leaves the list unchanged when none does.
                // Whether a removal takes effect therefore depends on how LanguageItem defines
                // equality.
                Drawable icon = getResources().getDrawable(R.drawable.ar);
                Intrinsics.checkNotNullExpressionValue(icon, "getDrawable(...)");
                picks.remove(new LanguageItem(name, flag, "", icon));
            }
        }
    }
}
