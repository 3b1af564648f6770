/*
 * Handles taps on the exit screen and on its rating popup, choosing the action by the index fixed
 * at construction. Indices 0 to 2 log a Firebase Analytics event and open another screen, 3 and 5
 * close screens, and 4 builds and shows the popup. Index 6 and above repaint the five rating
 * images and the lock image for the chosen score. Case 4 stores the popup's views in fields of
 * ExitActivity and attaches listeners 6 to 10 to them, and those listeners read the same fields
 * back, skipping any that are null.
 */
package app.clicklisteners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.ConvertedAudiosActivity;
import com.ralledor.hd.video.activities.ExitActivity;
import com.ralledor.hd.video.activities.MainActivity;
import com.ralledor.hd.video.activities.PatternLockActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ExitClickListener implements View.OnClickListener {

    /**
     * Indices 0 to 9 have their own case. The fifth rating image passes 10, which lands in default
     * together with every other unlisted value.
     */
    public final int index;
    /**
     * Gives the context for analytics and navigation, and holds the popup's image fields that
     * several listener instances read and write.
     */
    public final ExitActivity activity;

    public ExitClickListener(ExitActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                int i = ExitActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                // The event name doubles as the bundle key and value. The event is logged before
                // the navigation starts.
                Bundle bundle = new Bundle();
                bundle.putString("ExitActivity_to_MainActivity", "ExitActivity_to_MainActivity");
                instance.logEvent("ExitActivity_to_MainActivity", bundle);

                // The exit screen is not finished here, so pressing back in MainActivity returns
                // to it.
                activity.startActivity(new Intent(activity, MainActivity.class));
                break;
            case 1:
                int i3 = ExitActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FirebaseAnalytics instance2 = FirebaseAnalytics.getInstance(activity);
                Intrinsics.checkNotNullExpressionValue(instance2, "getInstance(...)");
                Bundle bundle2 = new Bundle();
                bundle2.putString("ExitActivity_to_PatternLockActivity", "ExitActivity_to_PatternLockActivity");
                instance2.logEvent("ExitActivity_to_PatternLockActivity", bundle2);
                // Same pattern as case 0: log the event, then open the pattern lock screen with
                // the exit screen kept underneath.
                activity.startActivity(new Intent(activity, PatternLockActivity.class));
                break;
            case 2:
                int i4 = ExitActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FirebaseAnalytics instance3 = FirebaseAnalytics.getInstance(activity);
                Intrinsics.checkNotNullExpressionValue(instance3, "getInstance(...)");
                Bundle bundle3 = new Bundle();
                bundle3.putString("ExitActivity_to_ConvertedAudiosActivity", "ExitActivity_to_ConvertedAudiosActivity");
                instance3.logEvent("ExitActivity_to_ConvertedAudiosActivity", bundle3);
                // Same pattern again, this time for the converted audios screen.
                activity.startActivity(new Intent(activity, ConvertedAudiosActivity.class));
                break;
            case 3:
                int i5 = ExitActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Finishes only this activity, after the back press. Case 5 closes more.
                activity.getOnBackPressedDispatcher().onBackPressed();
                activity.finish();
                break;
            case 4:
                int i6 = ExitActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog lives in a Ref.ObjectRef so the finish button's DialogDismissListener
                // can reach this same dialog.
                Ref.ObjectRef<Object> dialogHolder = new Ref.ObjectRef<>();
                dialogHolder.element = new Dialog(activity);
                ((Dialog) dialogHolder.element).setCanceledOnTouchOutside(false);
                ((Dialog) dialogHolder.element).setContentView(R.layout.popup_exit_layout_v3);
                Window window = ((Dialog) dialogHolder.element).getWindow();
                // checkNotNull throws NullPointerException if the dialog has no window. The
                // transparent background lets the layout's own shape show instead of the default
                // dialog frame.
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // findViewById returns null for an id missing from the layout. The image fields
                // tolerate this through the null checks below, but finishButton is used without
                // one, so the layout must contain R.id.finish.
                activity.firstImageView = ((Dialog) dialogHolder.element).findViewById(R.id.first);
                activity.secondImageView = ((Dialog) dialogHolder.element).findViewById(R.id.second);
                activity.thirdImageView = ((Dialog) dialogHolder.element).findViewById(R.id.third);
                activity.fourthImageView = ((Dialog) dialogHolder.element).findViewById(R.id.forth);
                activity.fifthImageView = ((Dialog) dialogHolder.element).findViewById(R.id.fifth);
                activity.lockImageView = ((Dialog) dialogHolder.element).findViewById(R.id.lock_imageview);
                AppCompatButton finishButton = (AppCompatButton) ((Dialog) dialogHolder.element).findViewById(R.id.finish);

                // Each opening first resets all five images to the unselected diamond. This clears
                // any selection shown during an earlier opening, because the fields are reused.
                ImageView imageView = activity.firstImageView;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.selected_diamond);
                }
                ImageView imageView2 = activity.secondImageView;
                if (imageView2 != null) {
                    imageView2.setImageResource(R.drawable.selected_diamond);
                }
                ImageView imageView3 = activity.thirdImageView;
                if (imageView3 != null) {
                    imageView3.setImageResource(R.drawable.selected_diamond);
                }
                ImageView imageView4 = activity.fourthImageView;
                if (imageView4 != null) {
                    imageView4.setImageResource(R.drawable.selected_diamond);
                }
                ImageView imageView5 = activity.fifthImageView;
                if (imageView5 != null) {

                    imageView5.setImageResource(R.drawable.selected_diamond);
                }
                // Index 0 of DialogDismissListener only dismisses the dialog held in dialogHolder.
                finishButton.setOnClickListener(new DialogDismissListener(0, dialogHolder));
                // Indices 6 to 10 mark the first one to five images as selected
                View view2 = activity.firstImageView;
                if (view2 != null) {
                    view2.setOnClickListener(new ExitClickListener(activity, 6));
                }
                View view3 = activity.secondImageView;
                if (view3 != null) {
                    view3.setOnClickListener(new ExitClickListener(activity, 7));
                }
                View view4 = activity.thirdImageView;
                if (view4 != null) {
                    view4.setOnClickListener(new ExitClickListener(activity, 8));
                }
                View view5 = activity.fourthImageView;
                if (view5 != null) {
                    view5.setOnClickListener(new ExitClickListener(activity, 9));
                }
                View view6 = activity.fifthImageView;
                if (view6 != null) {
                    view6.setOnClickListener(new ExitClickListener(activity, 10));
                }
                ((Dialog) dialogHolder.element).show();
                break;
            case 5:
                int i7 = ExitActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity, unlike the single finish in case 3.
                activity.finishAffinity();
                break;
            case 6:
                int i8 = ExitActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Tapping the nth image shows the first n images as circles and the rest as
                // diamonds, and swaps the lock image. For example, the third image has index 8:
                // images one to three become circles, four and five diamonds, the lock shows
                // unlock_lock_02, and handleLowSelection runs. Indices 6 to 8 call the low
                // handler.
                activity.handleLowSelection();
                ImageView imageView6 = activity.lockImageView;
                if (imageView6 != null) {
                    imageView6.setImageResource(R.drawable.diline);
                }
                ImageView imageView7 = activity.firstImageView;
                if (imageView7 != null) {
                    imageView7.setImageResource(R.drawable.selected_circle);
                }
                ImageView imageView8 = activity.secondImageView;
                if (imageView8 != null) {
                    imageView8.setImageResource(R.drawable.selected_diamond);
                }
                ImageView imageView9 = activity.thirdImageView;
                if (imageView9 != null) {
                    imageView9.setImageResource(R.drawable.selected_diamond);
                }
                ImageView imageView10 = activity.fourthImageView;
                if (imageView10 != null) {
                    imageView10.setImageResource(R.drawable.selected_diamond);
                }
                ImageView imageView11 = activity.fifthImageView;
                if (imageView11 != null) {
                    imageView11.setImageResource(R.drawable.selected_diamond);
                    break;
                }
                break;
            case 7:
                int i9 = ExitActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Second image: two circles, three diamonds, lock image unlock_lock.
                activity.handleLowSelection();
                ImageView imageView12 = activity.lockImageView;
                if (imageView12 != null) {
                    imageView12.setImageResource(R.drawable.unlock_lock);
                }
                ImageView imageView13 = activity.firstImageView;
                if (imageView13 != null) {
                    imageView13.setImageResource(R.drawable.selected_circle);
                }
                ImageView imageView14 = activity.secondImageView;
                if (imageView14 != null) {
                    imageView14.setImageResource(R.drawable.selected_circle);
                }
                ImageView imageView15 = activity.thirdImageView;
                if (imageView15 != null) {
                    imageView15.setImageResource(R.drawable.selected_diamond);
                }
                ImageView imageView16 = activity.fourthImageView;
                if (imageView16 != null) {
                    imageView16.setImageResource(R.drawable.selected_diamond);
                }
                ImageView imageView17 = activity.fifthImageView;
                if (imageView17 != null) {
                    imageView17.setImageResource(R.drawable.selected_diamond);
                    break;
                }
                break;
            case 8:
                int i10 = ExitActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Third image: the last score routed to handleLowSelection.
                activity.handleLowSelection();
                ImageView imageView18 = activity.lockImageView;
                if (imageView18 != null) {
                    imageView18.setImageResource(R.drawable.unlock_lock_02);
                }
                ImageView imageView19 = activity.firstImageView;
                if (imageView19 != null) {
                    imageView19.setImageResource(R.drawable.selected_circle);
                }
                ImageView imageView20 = activity.secondImageView;
                if (imageView20 != null) {
                    imageView20.setImageResource(R.drawable.selected_circle);
                }
                ImageView imageView21 = activity.thirdImageView;
                if (imageView21 != null) {
                    imageView21.setImageResource(R.drawable.selected_circle);
                }
                ImageView imageView22 = activity.fourthImageView;
                if (imageView22 != null) {
                    imageView22.setImageResource(R.drawable.selected_diamond);
                }
                ImageView imageView23 = activity.fifthImageView;
                if (imageView23 != null) {
                    imageView23.setImageResource(R.drawable.selected_diamond);
                    break;
                }
                break;
            case 9:
                int i11 = ExitActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Fourth image: from here on handleHighSelection runs instead. Four circles and
                // one diamond, with the lock image unlock_lock_three.
                activity.handleHighSelection();
                ImageView imageView24 = activity.lockImageView;
                if (imageView24 != null) {
                    imageView24.setImageResource(R.drawable.unlock_lock_three);
                }
                ImageView imageView25 = activity.firstImageView;
                if (imageView25 != null) {
                    imageView25.setImageResource(R.drawable.selected_circle);
                }
                ImageView imageView26 = activity.secondImageView;
                if (imageView26 != null) {
                    imageView26.setImageResource(R.drawable.selected_circle);
                }
                ImageView imageView27 = activity.thirdImageView;
                if (imageView27 != null) {
                    imageView27.setImageResource(R.drawable.selected_circle);
                }
                ImageView imageView28 = activity.fourthImageView;
                if (imageView28 != null) {
                    imageView28.setImageResource(R.drawable.selected_circle);
                }
                ImageView imageView29 = activity.fifthImageView;
                if (imageView29 != null) {
                    imageView29.setImageResource(R.drawable.selected_diamond);
                    break;
                }
                break;
            default:
                int i12 = ExitActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Reached by the fifth image's index 10 and by any unlisted index. All five images
                // become circles and the lock image is the same as in case 9.
                activity.handleHighSelection();
                ImageView imageView30 = activity.lockImageView;
                if (imageView30 != null) {
                    imageView30.setImageResource(R.drawable.unlock_lock_three);
                }
                ImageView imageView31 = activity.firstImageView;
                if (imageView31 != null) {
                    imageView31.setImageResource(R.drawable.selected_circle);
                }
                ImageView imageView32 = activity.secondImageView;
                if (imageView32 != null) {
                    imageView32.setImageResource(R.drawable.selected_circle);
                }
                ImageView imageView33 = activity.thirdImageView;
                if (imageView33 != null) {
                    imageView33.setImageResource(R.drawable.selected_circle);
                }
                ImageView imageView34 = activity.fourthImageView;
                if (imageView34 != null) {
                    imageView34.setImageResource(R.drawable.selected_circle);
                }
                ImageView imageView35 = activity.fifthImageView;
                if (imageView35 != null) {
                    imageView35.setImageResource(R.drawable.selected_circle);
                    break;
                }
                break;
        }
    }
}
