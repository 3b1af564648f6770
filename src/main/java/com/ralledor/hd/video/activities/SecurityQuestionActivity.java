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
import com.google.android.gms.internal.ads.Tk;

import kotlin.jvm.internal.Intrinsics;

import app.clicklisteners.SecurityAnswerEditorListener;
import app.clicklisteners.SecurityQuestionClickListener;

import androidx.viewbinding.ViewBindings;


import kotlin.Unit;
import com.ralledor.hd.video.R;

/**
 * Screen for choosing or answering a security question from a spinner. The activity is the
 * spinner's selection listener.
 */
public final class SecurityQuestionActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    public static final int INITIAL_STATE = 0;
    public static final int DEFAULT_CODE = INITIAL_STATE;
    public static final int defaultIndex = INITIAL_STATE;
    public Tk binding;
    /**
     * Starts as an empty array, so the field is never null before setupUi fills it.
     */
    public String[] questions = new String[0];
    /**
     * Returns the binding assigned in onCreate. Calling it earlier throws instead of returning
     * null.
     */
    public final Tk getBinding() {

        Tk tk = this.binding;
        if (tk != null) return tk;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflaterInflate = getLayoutInflater();

        View ini = layoutInflaterInflate.inflate(R.layout.activity_security_question, null, false);
        // i2 tracks the ID being checked, so the final exception names the missing view.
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
                        i2 = R.id.btn_close_screen;
                        ImageView imageView = ViewBindings.findChildViewById(ini, R.id.btn_close_screen);
                        if (imageView != null) {
                            i2 = R.id.btn_submit;
                            AppCompatButton button = ViewBindings.findChildViewById(ini, R.id.btn_submit);
                            if (button != null) {
                                i2 = R.id.et_answer;
                                EditText editText = ViewBindings.findChildViewById(ini, R.id.et_answer);
                                if (editText != null) {
                                    i2 = R.id.native_ad_top;
                                    FrameLayout fm = ViewBindings.findChildViewById(ini, R.id.native_ad_top);
                                    if (fm != null) {
                                        i2 = R.id.native_ad_bottom;
                                        FrameLayout fm2 = ViewBindings.findChildViewById(ini, R.id.native_ad_bottom);
                                        if (fm2 != null) {
                                            i2 = R.id.ad_placeholder_top;
                                            RelativeLayout ln3 = ViewBindings.findChildViewById(ini, R.id.ad_placeholder_top);
                                            if (ln3 != null) {
                                                i2 = R.id.ad_placeholder_bottom;
                                                RelativeLayout ln4 = ViewBindings.findChildViewById(ini, R.id.ad_placeholder_bottom);
                                                if (ln4 != null) {
                                                    i2 = R.id.spinner_question;
                                                    Spinner spinner = ViewBindings.findChildViewById(ini, R.id.spinner_question);
                                                    if (spinner != null) {
                                                        i2 = R.id.tv_ad_loading_top;
                                                        TextView textView = ViewBindings.findChildViewById(ini, R.id.tv_ad_loading_top);
                                                        if (textView != null) {
                                                            i2 = R.id.tv_ad_loading_bottom;
                                                            TextView textView2 = ViewBindings.findChildViewById(ini, R.id.tv_ad_loading_bottom);
                                                            if (textView2 != null) {

                                                                this.binding = new Tk( (RelativeLayout) ini , bannerArea,bannerArea2,ln,ln2,imageView,button,editText,fm,fm2,ln3,ln4,spinner,textView,textView2, 2);
                                                                {
                                                                    Tk tk = getBinding();
                                                                    int variant = tk.a;
                                                                    Object rootObject = tk.b;
                                                                    RelativeLayout root;
                                                                    // Every binding variant keeps its root view in the same field
                                                                    switch (variant) {
                                                                        // Both branches cast the same object, so the content
                                                                        // view is the same whatever the variant value.
                                                                        case 1:
                                                                            root = (RelativeLayout) rootObject;
                                                                            break;
                                                                        default:
                                                                            root = (RelativeLayout) rootObject;
                                                                            break;
                                                                    }

                                                                    setContentView(root);
                                                                    // Exceptions from setupUi are printed and swallowed.
                                                                    // Steps after the failing one, such as the spinner
                                                                    // adapter or back handling, stay unset.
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
        // Reached only when a required view is missing. The message names the resource in i2.
        throw new NullPointerException("Missing required view with ID: ".concat(ini.getResources().getResourceName(i2)));
    }

    public final void setupUi() {

        Window mWindow = getWindow();
        // This flag lets the window draw system bar backgrounds. The bar
        // colours below need it.
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int i3 = android.R.attr.colorBackground;

        TypedValue data = new TypedValue();


        Resources.Theme theme = getTheme();
        theme.resolveAttribute(i3, data, true);
        int colorBg = data.data;

        Window mWindow1 = getWindow();


        mWindow1.setStatusBarColor(getColor(R.color.status_bar));
        int uiOptions = 0;
        Window mWindow2 = getWindow();
        View decorView = mWindow2.getDecorView();
        // Zero clears all system UI visibility flags set before.
        decorView.setSystemUiVisibility(uiOptions);

        Window mWindow3 = getWindow();
        mWindow3.setNavigationBarColor(colorBg );

        // str is the default for both reads, so an absent key returns it.
        String str = "";
        SharedPreferences sharedPreferences = getSharedPreferences("myAnswer", MODE_PRIVATE);
        String string = sharedPreferences.getString("question", str);
        String string2 = sharedPreferences.getString("answer", str);

        // If either the question or the answer is missing, all five built-in questions are
        // offered. Only when both are stored is the spinner narrowed to the single saved question.
        if (StringsKt.equals(string, str, false) || StringsKt.equals(string2, str, false)) {
            this.questions = new String[]{getString(R.string.security_question_1), getString(R.string.security_question_2), getString(R.string.security_question_3), getString(R.string.security_question_4), getString(R.string.security_question_5)};
        } else {
            this.questions = new String[]{string};
        }
        ((EditText) getBinding().i).setOnEditorActionListener(new SecurityAnswerEditorListener(this));
        ((AppCompatButton) getBinding().h).setOnClickListener(new SecurityQuestionClickListener(this, 0));
        ((ImageView) getBinding().g).setOnClickListener(new SecurityQuestionClickListener(this, 1));
        ((Spinner) getBinding().n).setOnItemSelectedListener(this);

        // Built after questions is chosen, so the spinner shows the array picked above. The two
        // layout arguments set the closed item and the drop-down rows.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, this.questions);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ((Spinner) getBinding().n).setAdapter(arrayAdapter);

        OnBackPressedDispatcher any = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(any, "<get-onBackPressedDispatcher>(...)");
        // Registered last, so it is not installed if any earlier step in setupUi throws.
        OnBackPressedDispatcherKt.addCallback(any, null, true, callback -> { new SecurityQuestionClickListener(this, 1).onClick(null); return Unit.INSTANCE; });
    }
    /**
     * Selections need no handling here. The activity receives them only because it was set as the
     * spinner's listener above.
     */
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long p3) {
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
