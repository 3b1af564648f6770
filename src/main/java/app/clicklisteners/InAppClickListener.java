package app.clicklisteners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import databinding.InAppAndSecurityQuestionBinding;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.HiddenVideosActivity;
import com.ralledor.hd.video.activities.InAppActivity;
import com.ralledor.hd.video.ads.AppClass;

import app.ads.AdHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles taps on the in-app screen of InAppActivity, with one listener instance per tapped view
 * and the option index fixed at construction choosing what the tap does. Options 0 to 3 form a
 * single-choice group: each sets one of the four image views g, h, i, j to the one-star drawable
 * and one of the four layouts p, f, k, e to the power_loll background, and gives every other
 * member of the group the two-star drawable or the power_loll_first background. Option 4 hands the
 * activity to AdHelper.showInterstitial with the interstitial id from AppClass, and any other
 * option shows a coming-soon toast. All group changes go through the activity's binding field,
 * which must be set before a tap arrives.
 */
public final class InAppClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click: 0 to 3 pick a group member, 4 the interstitial, and
     * every other value, negative ones included, falls to the toast.
     */
    public final int option;
    /**
     * Activity whose binding, resources and strings the branches read; it must not be null, since
     * each branch checks it first and throws.
     */
    public final InAppActivity activity;

    /**
     * Both values are stored as given and never change, so one instance always performs the same
     * branch; build a separate instance for each view, with that view's option.
     */
    public InAppClickListener(InAppActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    /**
     * The tapped view is ignored; the outcome depends only on the stored option and the current
     * state of activity.binding.
     */
    @Override
    public final void onClick(View view) {
        int option = this.option;
        InAppActivity activity = this.activity;
        // Cases 0-3 mark the matching option as selected and reset the others.
        switch (option) {
            // For option 0 the selected pair is g and p: g gets ic_one_star and p gets power_loll,
            // while h, i, j get ic_two_star and f, k, e get power_loll_first. Options 1, 2 and 3
            // select h with f, i with k, and j with e in the same way.
            case 0: {
                int defaultIndex = InAppActivity.DEFAULT_INDEX;
                // Throws if the activity is null, before any view is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                InAppAndSecurityQuestionBinding binding1 = activity.binding;
                // activity.binding is read afresh before each of the eight updates, with the image
                // views first and the layouts after. If binding became null between two reads, the
                // earlier updates stay applied and the branch ends at the throw below.
                if (binding1 != null) {
                    ((ImageView) binding1.g).setImageResource(R.drawable.ic_one_star);
                    InAppAndSecurityQuestionBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        ((ImageView) binding2.h).setImageResource(R.drawable.ic_two_star);
                        InAppAndSecurityQuestionBinding binding3 = activity.binding;
                        if (binding3 != null) {
                            ((ImageView) binding3.i).setImageResource(R.drawable.ic_two_star);
                            InAppAndSecurityQuestionBinding binding4 = activity.binding;
                            if (binding4 != null) {
                                ((ImageView) binding4.j).setImageResource(R.drawable.ic_two_star);
                                // From here the four layouts get backgrounds; the selected one
                                // alone gets power_loll, so after any completed tap exactly one
                                // image and one layout in the group look selected.
                                InAppAndSecurityQuestionBinding binding5 = activity.binding;
                                if (binding5 != null) {
                                    ((RelativeLayout) binding5.p).setBackground(activity.getResources().getDrawable(R.drawable.power_loll));
                                    InAppAndSecurityQuestionBinding binding6 = activity.binding;
                                    if (binding6 != null) {
                                        ((RelativeLayout) binding6.f).setBackground(activity.getResources().getDrawable(R.drawable.power_loll_first));
                                        InAppAndSecurityQuestionBinding binding7 = activity.binding;
                                        if (binding7 != null) {
                                            ((RelativeLayout) binding7.k).setBackground(activity.getResources().getDrawable(R.drawable.power_loll_first));
                                            InAppAndSecurityQuestionBinding binding8 = activity.binding;
                                            if (binding8 != null) {
                                                ((RelativeLayout) binding8.e).setBackground(activity.getResources().getDrawable(R.drawable.power_loll_first));
                                                // Return only after all eight views are set; falling
                                                // out of any nested null test lands on the throw.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached whenever any read of binding returned null; the call throws, naming the
                // binding property, so a tap before the activity sets binding crashes instead of
                // silently doing nothing.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Never executes, because the call above already throws; it keeps the case from
                // falling through to case 1 under Java's flow rules.
                throw null;
            }
            // Option 1: h gets the one-star image and f the power_loll background; g, i, j and p,
            // k, e are reset.
            case 1: {
                int defaultIndex = InAppActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                InAppAndSecurityQuestionBinding binding1 = activity.binding;
                if (binding1 != null) {
                    ((ImageView) binding1.g).setImageResource(R.drawable.ic_two_star);
                    InAppAndSecurityQuestionBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        ((ImageView) binding2.h).setImageResource(R.drawable.ic_one_star);
                        InAppAndSecurityQuestionBinding binding3 = activity.binding;
                        if (binding3 != null) {
                            ((ImageView) binding3.i).setImageResource(R.drawable.ic_two_star);
                            InAppAndSecurityQuestionBinding binding4 = activity.binding;
                            if (binding4 != null) {
                                ((ImageView) binding4.j).setImageResource(R.drawable.ic_two_star);
                                InAppAndSecurityQuestionBinding binding5 = activity.binding;
                                if (binding5 != null) {
                                    ((RelativeLayout) binding5.p).setBackground(activity.getResources().getDrawable(R.drawable.power_loll_first));
                                    InAppAndSecurityQuestionBinding binding6 = activity.binding;
                                    if (binding6 != null) {
                                        ((RelativeLayout) binding6.f).setBackground(activity.getResources().getDrawable(R.drawable.power_loll));
                                        InAppAndSecurityQuestionBinding binding7 = activity.binding;
                                        if (binding7 != null) {
                                            ((RelativeLayout) binding7.k).setBackground(activity.getResources().getDrawable(R.drawable.power_loll_first));
                                            InAppAndSecurityQuestionBinding binding8 = activity.binding;
                                            if (binding8 != null) {
                                                ((RelativeLayout) binding8.e).setBackground(activity.getResources().getDrawable(R.drawable.power_loll_first));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Option 2: i and k are the selected pair; g, h, j and p, f, e are reset.
            case 2: {
                int defaultIndex = InAppActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                InAppAndSecurityQuestionBinding binding1 = activity.binding;
                if (binding1 != null) {
                    ((ImageView) binding1.g).setImageResource(R.drawable.ic_two_star);
                    InAppAndSecurityQuestionBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        ((ImageView) binding2.h).setImageResource(R.drawable.ic_two_star);
                        InAppAndSecurityQuestionBinding binding3 = activity.binding;
                        if (binding3 != null) {
                            ((ImageView) binding3.i).setImageResource(R.drawable.ic_one_star);
                            InAppAndSecurityQuestionBinding binding4 = activity.binding;
                            if (binding4 != null) {
                                ((ImageView) binding4.j).setImageResource(R.drawable.ic_two_star);
                                InAppAndSecurityQuestionBinding binding5 = activity.binding;
                                if (binding5 != null) {
                                    ((RelativeLayout) binding5.p).setBackground(activity.getResources().getDrawable(R.drawable.power_loll_first));
                                    InAppAndSecurityQuestionBinding binding6 = activity.binding;
                                    if (binding6 != null) {
                                        ((RelativeLayout) binding6.f).setBackground(activity.getResources().getDrawable(R.drawable.power_loll_first));
                                        InAppAndSecurityQuestionBinding binding7 = activity.binding;
                                        if (binding7 != null) {
                                            ((RelativeLayout) binding7.k).setBackground(activity.getResources().getDrawable(R.drawable.power_loll));
                                            InAppAndSecurityQuestionBinding binding8 = activity.binding;
                                            if (binding8 != null) {
                                                ((RelativeLayout) binding8.e).setBackground(activity.getResources().getDrawable(R.drawable.power_loll_first));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Option 3: j and e are the selected pair; g, h, i and p, f, k are reset.
            case 3: {
                int defaultIndex = InAppActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                InAppAndSecurityQuestionBinding binding1 = activity.binding;
                if (binding1 != null) {
                    ((ImageView) binding1.g).setImageResource(R.drawable.ic_two_star);
                    InAppAndSecurityQuestionBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        ((ImageView) binding2.h).setImageResource(R.drawable.ic_two_star);
                        InAppAndSecurityQuestionBinding binding3 = activity.binding;
                        if (binding3 != null) {
                            ((ImageView) binding3.i).setImageResource(R.drawable.ic_two_star);
                            InAppAndSecurityQuestionBinding binding4 = activity.binding;
                            if (binding4 != null) {
                                ((ImageView) binding4.j).setImageResource(R.drawable.ic_one_star);
                                InAppAndSecurityQuestionBinding binding5 = activity.binding;
                                if (binding5 != null) {
                                    ((RelativeLayout) binding5.p).setBackground(activity.getResources().getDrawable(R.drawable.power_loll_first));
                                    InAppAndSecurityQuestionBinding binding6 = activity.binding;
                                    if (binding6 != null) {
                                        ((RelativeLayout) binding6.f).setBackground(activity.getResources().getDrawable(R.drawable.power_loll_first));
                                        InAppAndSecurityQuestionBinding binding7 = activity.binding;
                                        if (binding7 != null) {
                                            ((RelativeLayout) binding7.k).setBackground(activity.getResources().getDrawable(R.drawable.power_loll_first));
                                            InAppAndSecurityQuestionBinding binding8 = activity.binding;
                                            if (binding8 != null) {
                                                ((RelativeLayout) binding8.e).setBackground(activity.getResources().getDrawable(R.drawable.power_loll));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Option 4 changes no view of the group; it only calls AdHelper.showInterstitial,
            // passing a freshly constructed HiddenVideosActivity, four empty strings and "finish"
            // along with the interstitial id.
            case 4: {
                int defaultIndex = InAppActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String interstitialId = AppClass.interstitialId;
                // Throws if AppClass.interstitialId is still null, so the id must be set before
                // this button is tapped; no ad call is made then.
                Intrinsics.checkNotNull(interstitialId);
                AdHelper.showInterstitial(activity, new HiddenVideosActivity(), "", "", "", "", "finish", interstitialId);
                return;
            }
            // Any option outside 0 to 4 lands here, so a listener built with a new option number
            // shows this toast until a case is added for it.
            default: {
                int defaultIndex = InAppActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, activity.getString(R.string.coming_soon), 0).show();
                return;
            }
        }
    }
}
