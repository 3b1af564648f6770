package callbacks;

import androidx.activity.OnBackPressedCallback;

import com.ralledor.hd.video.activities.LanguagesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * System back of the language picker: opened from the settings it only closes; on the first run
 * it leaves the app.
 */
public final class BackPressedCallback implements Function1<OnBackPressedCallback, Unit> {
    public final Object owner;
    public final int kind;

    public BackPressedCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(OnBackPressedCallback callback) {
        LanguagesActivity activity = (LanguagesActivity) owner;
        if (activity.getIntent().hasExtra("setting")) {
            activity.finish();
        } else {
            activity.finishAffinity();
        }
        return Unit.INSTANCE;
    }
}
