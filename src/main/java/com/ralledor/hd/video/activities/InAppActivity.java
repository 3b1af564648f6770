/*
 * Shows the activity_in_app screen with four plan layouts, four text views, four star icons, a
 * close icon and a continue button. onCreate requires all fourteen views, wraps them in an
 * InAppAndSecurityQuestionBinding, shows the root, adds a window flag and then calls
 * setupClickListeners. That method gives six views their own InAppClickListener, indexed 0 to 5,
 * and registers a BackPressHandler for back presses.
 */
package com.ralledor.hd.video.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;

import app.session.Session;
import databinding.InAppAndSecurityQuestionBinding;

import kotlin.jvm.internal.Intrinsics;

import app.clicklisteners.InAppClickListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import handlers.BackPressHandler;

import com.ralledor.hd.video.R;

public final class InAppActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Read directly rather than through a getter, so setupClickListeners re-checks it for null
     * before each use.
     */
    public InAppAndSecurityQuestionBinding binding;


    /**
     * Fourteen lookups in nested order, all of which are kept in the binding. On the first null,
     * id names the missing view for the exception at the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_in_app, null, false);
        // Remembers the view that is looked up, so a missing one can be reported
        int id = R.id.btn_continue;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.btn_continue);
        if (button != null) {
            id = R.id.iv_close;
            ImageView headerImage = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_close);
            if (headerImage != null) {
                id = R.id.plan_four;
                // The variable names follow constructor slot order, not the ids: firstLayout holds
                // plan_four, secondLayout holds plan_two, thirdLayout holds plan_three and
                // fourthLayout holds plan_one.
                RelativeLayout firstLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.plan_four);
                if (firstLayout != null) {
                    id = R.id.plan_two;
                    RelativeLayout secondLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.plan_two);
                    if (secondLayout != null) {
                        id = R.id.iv_star1;
                        ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_star1);
                        if (firstIcon != null) {
                            id = R.id.iv_star2;
                            ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_star2);
                            if (secondIcon != null) {
                                id = R.id.iv_star3;
                                ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_star3);
                                if (thirdIcon != null) {
                                    id = R.id.iv_star4;
                                    ImageView fourthIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_star4);
                                    if (fourthIcon != null) {
                                        id = R.id.plan_three;
                                        RelativeLayout thirdLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.plan_three);
                                        if (thirdLayout != null) {
                                            id = R.id.tv_plan1;
                                            TextView firstText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_plan1);
                                            if (firstText != null) {
                                                id = R.id.tv_plan2;
                                                TextView secondText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_plan2);
                                                if (secondText != null) {
                                                    id = R.id.tv_plan3;
                                                    TextView thirdText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_plan3);
                                                    if (thirdText != null) {
                                                        id = R.id.tv_plan4;
                                                        TextView fourthText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_plan4);
                                                        if (fourthText != null) {
                                                            id = R.id.plan_one;
                                                            RelativeLayout fourthLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.plan_one);
                                                            if (fourthLayout != null) {
                                                                RelativeLayout rootLayout = (RelativeLayout) root;
                                                                // The root, fourteen views and a trailing int 1 are
                                                                // passed positionally. setupClickListeners reads the
                                                                // views back through the binding's fields, so this
                                                                // order decides which view each listener is attached
                                                                // to.
                                                                binding = new InAppAndSecurityQuestionBinding(rootLayout, button, headerImage, firstLayout, secondLayout,
                                                                        firstIcon, secondIcon, thirdIcon, fourthIcon, thirdLayout, firstText,
                                                                        secondText, thirdText, fourthText, fourthLayout, 1);
                                                                // rootLayout is the same view as root, shown
                                                                // directly rather than through the binding.
                                                                setContentView(rootLayout);
                                                                // A raw flag constant, added before
                                                                // setupClickListeners runs, so it is applied even if
                                                                // listener setup later fails.
                                                                getWindow().addFlags(1024);

                                                                // Exceptions from listener setup are printed and
                                                                // swallowed. The screen stays up with only the
                                                                // listeners attached before the failure.
                                                                try {
                                                                    setupClickListeners();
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
        // id holds the last id assigned before the failing lookup, and getResourceName turns it
        // into a readable name for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Each block reloads the field and throws UninitializedPropertyAccessException if it is null.
     * When called from onCreate the field is already set, so these checks pass. Listeners get
     * indices 0 to 5 in the order the fields are read, and what each index does is decided inside
     * InAppClickListener.
     */
    public final void setupClickListeners() {
        InAppAndSecurityQuestionBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) currentBinding.p).setOnClickListener(new InAppClickListener(this, 0));
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) currentBinding.f).setOnClickListener(new InAppClickListener(this, 1));
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) currentBinding.k).setOnClickListener(new InAppClickListener(this, 2));
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) currentBinding.e).setOnClickListener(new InAppClickListener(this, 3));
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) currentBinding.d).setOnClickListener(new InAppClickListener(this, 4));
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatButton) currentBinding.c).setOnClickListener(new InAppClickListener(this, 5));
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
        // Registered last, with 12 as the handler's second argument where HomeActivity passes 10.
        // Any earlier exception in this method leaves this callback unregistered.
        Session.addBackCallback(dispatcher, new BackPressHandler(this, 12));
    }


}
