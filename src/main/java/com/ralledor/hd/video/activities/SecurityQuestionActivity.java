/*
 * Shows a security question screen. onCreate requires each child view, builds an
 * InAppAndSecurityQuestionBinding, sets its root as content and calls setupUi inside a catch that
 * prints and drops exceptions. setupUi colours the system bars and reads question and answer from
 * the myAnswer store. It fills a spinner with five built-in questions, or with only the stored
 * question once both values are present. It then wires the answer field's editor action, two click
 * listeners and system back. The activity itself is the spinner's selection listener, with empty
 * callbacks.
 */
package com.ralledor.hd.video.activities;

import kotlin.text.StringsKt;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.AppCompatButton;

import androidx.appcompat.app.AppCompatActivity;
import databinding.InAppAndSecurityQuestionBinding;

import kotlin.jvm.internal.Intrinsics;

import app.clicklisteners.SecurityAnswerEditorListener;
import app.clicklisteners.SecurityQuestionClickListener;

import androidx.viewbinding.ViewBindings;


import kotlin.Unit;
import com.ralledor.hd.video.R;

public final class SecurityQuestionActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    public static final int INITIAL_STATE = 0;
    public static final int defaultIndex = INITIAL_STATE;
    public InAppAndSecurityQuestionBinding binding;
    /**
     * Empty until setupUi replaces it. That happens before the spinner adapter is built from it,
     * so the adapter never sees this empty array unless setupUi fails first.
     */
    public String[] questions = new String[0];
    /**
     * Throws until onCreate assigns binding; the trailing throw null only ends the method.
     */
    public final InAppAndSecurityQuestionBinding getBinding() {

        InAppAndSecurityQuestionBinding binding = this.binding;
        if (binding != null) return binding;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();

        View view = inflater.inflate(R.layout.activity_security_question, null, false);
        // missingId tracks the ID being checked, so the final exception names the missing view.
        int missingId = R.id.banner_area_top;
        // Each nested lookup runs only after the previous one succeeded. The first null skips to
        // the exception at the end, with missingId naming that view.
        LinearLayout bannerArea = ViewBindings.findChildViewById(view, R.id.banner_area_top);
        if (bannerArea != null) {
            missingId = R.id.banner_area_bottom;

            LinearLayout bannerArea2 = ViewBindings.findChildViewById(view, R.id.banner_area_bottom);
            if (bannerArea2 != null) {
                missingId = R.id.banner_layout_top;
                RelativeLayout bannerLayout = ViewBindings.findChildViewById(view, R.id.banner_layout_top);
                if (bannerLayout != null) {
                    missingId = R.id.banner_layout_bottom;
                    RelativeLayout bannerLayout2 = ViewBindings.findChildViewById(view, R.id.banner_layout_bottom);
                    if (bannerLayout2 != null) {
                        missingId = R.id.btn_close_screen;
                        ImageView closeButton = ViewBindings.findChildViewById(view, R.id.btn_close_screen);
                        if (closeButton != null) {
                            missingId = R.id.btn_submit;
                            AppCompatButton submitButton = ViewBindings.findChildViewById(view, R.id.btn_submit);
                            if (submitButton != null) {
                                missingId = R.id.et_answer;
                                EditText answerInput = ViewBindings.findChildViewById(view, R.id.et_answer);
                                if (answerInput != null) {
                                    missingId = R.id.native_ad_top;
                                    FrameLayout nativeAd = ViewBindings.findChildViewById(view, R.id.native_ad_top);
                                    if (nativeAd != null) {
                                        missingId = R.id.native_ad_bottom;
                                        FrameLayout nativeAd2 = ViewBindings.findChildViewById(view, R.id.native_ad_bottom);
                                        if (nativeAd2 != null) {
                                            missingId = R.id.ad_placeholder_top;
                                            RelativeLayout adPlaceholder = ViewBindings.findChildViewById(view, R.id.ad_placeholder_top);
                                            if (adPlaceholder != null) {
                                                missingId = R.id.ad_placeholder_bottom;
                                                RelativeLayout adPlaceholder2 = ViewBindings.findChildViewById(view, R.id.ad_placeholder_bottom);
                                                if (adPlaceholder2 != null) {
                                                    missingId = R.id.spinner_question;
                                                    Spinner spinner = ViewBindings.findChildViewById(view, R.id.spinner_question);
                                                    if (spinner != null) {
                                                        missingId = R.id.tv_ad_loading_top;
                                                        TextView adLoadingText = ViewBindings.findChildViewById(view, R.id.tv_ad_loading_top);
                                                        if (adLoadingText != null) {
                                                            missingId = R.id.tv_ad_loading_bottom;
                                                            TextView adLoadingText2 = ViewBindings.findChildViewById(view, R.id.tv_ad_loading_bottom);
                                                            if (adLoadingText2 != null) {

                                                                // Built from the root and the found views, plus a
                                                                // final constructor argument of 2. The block below
                                                                // reads the binding's fields a and b to get the root
                                                                // back.
                                                                this.binding = new InAppAndSecurityQuestionBinding( (RelativeLayout) view , bannerArea,bannerArea2,bannerLayout,bannerLayout2,closeButton,submitButton,answerInput,nativeAd,nativeAd2,adPlaceholder,adPlaceholder2,spinner,adLoadingText,adLoadingText2, 2);
                                                                {
                                                                    InAppAndSecurityQuestionBinding current = getBinding();
                                                                    int variant = current.a;
                                                                    Object rootObject = current.b;
                                                                    RelativeLayout root;
                                                                    // Every binding variant keeps its root view in the same field
                                                                    switch (variant) {
                                                                        // Both branches cast b the same way, so the value of
                                                                        // a never changes the result. b must be a
                                                                        // RelativeLayout or the cast throws
                                                                        // ClassCastException.
                                                                        case 1:
                                                                            root = (RelativeLayout) rootObject;
                                                                            break;
                                                                        default:
                                                                            root = (RelativeLayout) rootObject;
                                                                            break;
                                                                    }

                                                                    setContentView(root);
                                                                    // Exceptions from setupUi are printed and dropped,
                                                                    // and onCreate still returns normally, possibly with
                                                                    // the spinner or listeners not set up.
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
        // Reached only when a required view is missing. The message names the resource in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void setupUi() {

        Window window = getWindow();
        // This flag lets the window draw system bar backgrounds. The bar
        // colours below need it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        TypedValue typedValue = new TypedValue();


        Resources.Theme theme = getTheme();
        // resolveRefs true makes data the colour itself; it becomes the navigation bar colour
        // below.
        theme.resolveAttribute(android.R.attr.colorBackground, typedValue, true);
        int backgroundColor = typedValue.data;

        Window statusBarWindow = getWindow();


        statusBarWindow.setStatusBarColor(getColor(R.color.status_bar));
        int uiOptions = 0;
        Window decorWindow = getWindow();
        View decorView = decorWindow.getDecorView();
        // 0 clears all system UI flags on the decor view, so both bars stay shown with default
        // icon colours.
        decorView.setSystemUiVisibility(uiOptions);

        Window navigationBarWindow = getWindow();
        navigationBarWindow.setNavigationBarColor(backgroundColor );

        // noValue is the default for both reads, so an absent key returns it.
        String noValue = "";
        SharedPreferences sharedPreferences = getSharedPreferences("myAnswer", MODE_PRIVATE);
        // Both reads use noValue as the default, so a missing key and a stored empty string look
        // the same to the check below.
        String question = sharedPreferences.getString("question", noValue);
        String answer = sharedPreferences.getString("answer", noValue);

        // Example: on first run neither key exists, both reads return noValue, and the spinner
        // gets the five built-in questions. Once both keys hold non-empty text, it gets only the
        // stored question. A stored question with an empty answer still gives the full list.
        // Passing false makes the comparison case-sensitive.
        if (StringsKt.equals(question, noValue, false) || StringsKt.equals(answer, noValue, false)) {
            this.questions = new String[]{getString(R.string.security_question_1), getString(R.string.security_question_2), getString(R.string.security_question_3), getString(R.string.security_question_4), getString(R.string.security_question_5)};
        } else {
            this.questions = new String[]{question};
        }
        ((EditText) getBinding().i).setOnEditorActionListener(new SecurityAnswerEditorListener(this));
        ((AppCompatButton) getBinding().h).setOnClickListener(new SecurityQuestionClickListener(this, 0));
        ((ImageView) getBinding().g).setOnClickListener(new SecurityQuestionClickListener(this, 1));
        ((Spinner) getBinding().n).setOnItemSelectedListener(this);

        // questions is already set, so the adapter lists one or five entries. The spinner shows
        // position 0 first, which is the stored question when only one is offered.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, this.questions);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((Spinner) getBinding().n).setAdapter(arrayAdapter);

        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
        // Added with no lifecycle owner and enabled, so it takes every back press. onClick
        // receives null, so the listener built with 1 must not need its view argument.
        OnBackPressedDispatcherKt.addCallback(dispatcher, null, true, callback -> { new SecurityQuestionClickListener(this, 1).onClick(null); return Unit.INSTANCE; });
    }
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
