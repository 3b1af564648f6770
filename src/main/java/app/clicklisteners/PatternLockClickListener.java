package app.clicklisteners;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;
import android.widget.Toast;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.MainActivity;
import com.ralledor.hd.video.activities.PatternLockActivity;
import com.ralledor.hd.video.activities.SecurityQuestionActivity;
import com.ralledor.hd.video.ads.AppClass;

import app.ads.AdHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles taps on PatternLockActivity, with the option fixed at construction: 0 clears a set
 * pattern and moves on through an interstitial, 1 opens the security question screen, and anything
 * else shows a coming-soon toast.
 */
public final class PatternLockClickListener implements View.OnClickListener {
    public final int option;
    public final PatternLockActivity activity;

    public PatternLockClickListener(PatternLockActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int option = this.option;
        PatternLockActivity activity = this.activity;
        switch (option) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.patternSet) {
                    // Removing everything under MyPattern drops pattern_key, so the next completed
                    // drawing in PatternLockHolder finds no saved pattern and starts creating one.
                    activity.getSharedPreferences("MyPattern", 0).edit().clear().apply();
                }
                BaseBundle extras = activity.getIntent().getExtras();
                // Without a "home" extra the interstitial is passed a new PatternLockActivity and
                // "finish"; with it, a new MainActivity and "finishes". Both paths need
                // AppClass.adId set, or the null check throws.
                if (extras == null || !extras.containsKey("home")) {
                    String adId = AppClass.adId;
                    Intrinsics.checkNotNull(adId);
                    AdHelper.showInterstitial(activity, new PatternLockActivity(), "", "", "", "", "finish", adId);
                    return;
                }
                String adId = AppClass.adId;
                Intrinsics.checkNotNull(adId);
                AdHelper.showInterstitial(activity, new MainActivity(), "", "", "", "", "finishes", adId);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, SecurityQuestionActivity.class);
                // SecurityQuestionActivity receives "changePattern" as the key, with the text as
                // its value.
                intent.putExtra("changePattern", "change the pattern");
                activity.startActivity(intent);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Toast.makeText(activity, activity.getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
