package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.HomeActivity;
import com.ralledor.hd.video.activities.LanguagesActivity;
import com.ralledor.hd.video.activities.MainActivity;
import com.ralledor.hd.video.activities.NoInternetActivity;
import com.ralledor.hd.video.activities.OnBoardingActivity;
import com.ralledor.hd.video.activities.SplashActivity;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.clicklisteners.ActionClickListener;
import app.dialog.DialogFlowCoroutine;
import app.dialog.PickerFragment;
import app.model.LanguageItem;
import kotlin.jvm.internal.Ref;

/**
 * Click listener of several screens; kind picks the action and owner is the screen. 6: the
 * language picker's done button, 7: the no-internet retry, 8: the onboarding next button, 9: closes the
 * dialog that is the owner, 11: the folder list's back arrow, 12 and 14: the "new playlist" dialog of the
 * playlist list and of the playlist sheet, 13: hides the videos picked in the import screen.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ScreenClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6: {
                // Saves the picked language (English until one is picked), then onboarding on the
                // first run, or, when opened from the settings, a main screen in the picked
                // language in place of the one beneath (clear top recreates it).
                LanguagesActivity activity = (LanguagesActivity) owner;
                String code = "en";
                if (activity.adapter != null) {
                    for (Object item : activity.adapter.items) {
                        if (((LanguageItem) item).selected) {
                            code = ((LanguageItem) item).code;
                        }
                    }
                }
                activity.getSharedPreferences("myLanguages", Context.MODE_PRIVATE).edit()
                        .putString("language", code).apply();
                if (activity.getIntent().hasExtra("setting")) {
                    activity.startActivity(new Intent(activity, MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                } else {
                    activity.startActivity(new Intent(activity, OnBoardingActivity.class));
                }
                activity.finish();
                return;
            }
            case 7: {
                // Online again: start over from the splash; still offline: say so.
                NoInternetActivity activity = (NoInternetActivity) owner;
                ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
                NetworkInfo network = connectivity != null ? connectivity.getActiveNetworkInfo() : null;
                if (network != null && network.isConnected()) {
                    activity.startActivity(new Intent(activity, SplashActivity.class));
                    activity.finish();
                } else {
                    Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 8: {
                // Next page; on the last one the first run is over and Home opens.
                OnBoardingActivity activity = (OnBoardingActivity) owner;
                if (!activity.lastPage) {
                    ((ViewPager) activity.getBinding().titleView).setCurrentItem(activity.currentPage + 1);
                    return;
                }
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                preferences.edit().putBoolean("isFirstLaunch", false).apply();
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
                return;
            }
            case 9:
                ((Dialog) owner).dismiss();
                return;
            case 11:
                ((Activity) owner).finish();
                return;
            case 12:
            case 14: {
                Fragment fragment = (Fragment) owner;
                Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
                Dialog dialog = new Dialog(fragment.requireActivity());
                dialogHolder.element = dialog;
                dialog.setContentView(R.layout.go_premium_dialog_box_layout);
                ((android.widget.TextView) dialog.findViewById(R.id.text_message)).setText(R.string.create_playlist);
                Ref.ObjectRef editHolder = new Ref.ObjectRef();
                editHolder.element = dialog.findViewById(R.id.progress_bar);
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(new ScreenClickListener(dialog, 9));
                dialog.findViewById(R.id.btn_go_premium).setOnClickListener(kind == 12
                        ? new ActionClickListener(editHolder, fragment, dialogHolder, 5)
                        : new ActionClickListener(dialogHolder, fragment, editHolder, 6));
                dialog.show();
                return;
            }
            case 13: {
                PickerFragment fragment = (PickerFragment) owner;
                Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
                Dialog dialog = new Dialog(fragment.requireActivity());
                dialog.setContentView(R.layout.please_wait_dailog);
                dialog.setCancelable(false);
                dialogHolder.element = dialog;
                Ref.ObjectRef urisHolder = new Ref.ObjectRef();
                urisHolder.element = new ArrayList();
                new DialogFlowCoroutine(fragment, dialogHolder, urisHolder).start();
                return;
            }
            default:
                return;
        }
    }
}
