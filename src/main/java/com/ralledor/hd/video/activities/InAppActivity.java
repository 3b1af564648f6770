package com.ralledor.hd.video.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.Tk;

import kotlin.jvm.internal.Intrinsics;

import app.clicklisteners.InAppClickListener;

import androidx.appcompat.app.AppCompatActivity;

import handlers.BackPressHandler;

import views.ViewFinder;

/**
 * Screen whose fifteen required views are checked in onCreate before six click listeners and a
 * back handler are attached.
 */
public final class InAppActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public Tk binding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent. Its top element is cast to RelativeLayout
        // below, so the layout must start with one.
        View root = getLayoutInflater().inflate(2131558434, null, false);
        // Remembers the view that is looked up, so a missing one can be reported
        int id = 2131362082;
        // Each lookup depends on the one before. The first null leaves id on that view and falls
        // through to the throw at the end.
        AppCompatButton button = (AppCompatButton) ViewFinder.findChildView(2131362082, root);
        if (button != null) {
            id = 2131362116;
            ImageView headerImage = (ImageView) ViewFinder.findChildView(2131362116, root);
            if (headerImage != null) {
                id = 2131362380;
                RelativeLayout firstLayout = (RelativeLayout) ViewFinder.findChildView(2131362380, root);
                if (firstLayout != null) {
                    id = 2131362442;
                    RelativeLayout secondLayout = (RelativeLayout) ViewFinder.findChildView(2131362442, root);
                    if (secondLayout != null) {
                        id = 2131362560;
                        ImageView firstIcon = (ImageView) ViewFinder.findChildView(2131362560, root);
                        if (firstIcon != null) {
                            id = 2131362561;
                            ImageView secondIcon = (ImageView) ViewFinder.findChildView(2131362561, root);
                            if (secondIcon != null) {
                                id = 2131362562;
                                ImageView thirdIcon = (ImageView) ViewFinder.findChildView(2131362562, root);
                                if (thirdIcon != null) {
                                    id = 2131362563;
                                    ImageView fourthIcon = (ImageView) ViewFinder.findChildView(2131362563, root);
                                    if (fourthIcon != null) {
                                        id = 2131362733;
                                        RelativeLayout thirdLayout = (RelativeLayout) ViewFinder.findChildView(2131362733, root);
                                        if (thirdLayout != null) {
                                            id = 2131362753;
                                            TextView firstText = (TextView) ViewFinder.findChildView(2131362753, root);
                                            if (firstText != null) {
                                                id = 2131362754;
                                                TextView secondText = (TextView) ViewFinder.findChildView(2131362754, root);
                                                if (secondText != null) {
                                                    id = 2131362755;
                                                    TextView thirdText = (TextView) ViewFinder.findChildView(2131362755, root);
                                                    if (thirdText != null) {
                                                        id = 2131362756;
                                                        TextView fourthText = (TextView) ViewFinder.findChildView(2131362756, root);
                                                        if (fourthText != null) {
                                                            id = 2131362794;
                                                            RelativeLayout fourthLayout = (RelativeLayout) ViewFinder.findChildView(2131362794,
                                                                    root);
                                                            if (fourthLayout != null) {
                                                                // The same root object is passed to the binding and
                                                                // to setContentView.
                                                                RelativeLayout rootLayout = (RelativeLayout) root;
                                                                binding = new Tk(rootLayout, button, headerImage, firstLayout, secondLayout,
                                                                        firstIcon, secondIcon, thirdIcon, fourthIcon, thirdLayout, firstText,
                                                                        secondText, thirdText, fourthText, fourthLayout, 1);
                                                                // Content is set before the window flag and before
                                                                // any listener is attached.
                                                                setContentView(rootLayout);
                                                                getWindow().addFlags(1024);

                                                                // A failure while attaching listeners is only
                                                                // printed; the screen stays open with the listeners
                                                                // attached so far.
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
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Re-reads binding before each use. If onCreate has not assigned it, the first check throws
     * UninitializedPropertyAccessException and no listener is attached.
     */
    public final void setupClickListeners() {
        Tk currentBinding = binding;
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
        // This is registered after all click listeners, so a throw above means this call is never
        // made.
        d_2.b(dispatcher, new BackPressHandler(this, 12));
    }


}
