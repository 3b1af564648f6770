/*
 * Handles clicks on the security-question screen, with one instance per button chosen by an action
 * code. Action 0 reads the "myAnswer" preferences and compares the stored answer with the trimmed
 * text the user entered. With no stored answer, it saves the chosen question and answer and opens
 * the hidden-videos screen. With a stored answer, it either finishes or shows a dialog when
 * "changePattern" was requested. Any other action code leaves the screen, first clearing
 * "MyPattern" when no answer was ever saved.
 */
package app.clicklisteners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.ralledor.hd.video.R;
import com.ralledor.hd.video.activities.HiddenVideosActivity;
import com.ralledor.hd.video.activities.SecurityQuestionActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import app.listeners.ItemMenuClickListener;

public final class SecurityQuestionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 runs the save-or-verify path, and every other value runs the
     * default branch.
     */
    public final int action;
    public final SecurityQuestionActivity activity;

    public SecurityQuestionClickListener(SecurityQuestionActivity securityQuestionActivity, int action) {
        this.action = action;
        this.activity = securityQuestionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SecurityQuestionActivity securityQuestionActivity = this.activity;
                // The spinner's current item becomes the question stored on first setup.
                String selectedQuestion = ((Spinner) securityQuestionActivity.getBinding().n).getSelectedItem().toString();
                SharedPreferences sharedPreferences = securityQuestionActivity.getSharedPreferences("myAnswer", 0);
                String savedQuestion = sharedPreferences.getString("question", "");
                String savedAnswer = sharedPreferences.getString("answer", "");
                // The answer, trimmed of surrounding white space, must be non-empty before anything is saved or
                // compared. Otherwise only the empty-answer toast shows.
                if (StringsKt.trim(((EditText) securityQuestionActivity.getBinding().i).getText().toString()).toString().length() > 0) {
                    // An empty stored answer, which is also the default for a missing key, means
                    // first-time setup. For example, entering " blue " stores "blue" under
                    // "answer" with the selected question, then opens HiddenVideosActivity and
                    // finishes this activity.
                    if ("".equals(savedAnswer)) {
                        SharedPreferences.Editor editor = securityQuestionActivity.getSharedPreferences("myAnswer", 0).edit();
                        editor.putString("question", selectedQuestion);
                        editor.putString("answer", StringsKt.trim(((EditText) securityQuestionActivity.getBinding().i).getText().toString()).toString());
                        editor.apply();
                        securityQuestionActivity.startActivity(new Intent(securityQuestionActivity, HiddenVideosActivity.class));
                        securityQuestionActivity.finish();
                    } else {
                        // Without a "changePattern" extra, an existing answer is not checked at
                        // all and the activity simply closes.
                        Bundle extras = securityQuestionActivity.getIntent().getExtras();
                        if (extras == null || !extras.containsKey("changePattern")) {
                            securityQuestionActivity.finish();
                        } else if (StringsKt.trim(((EditText) securityQuestionActivity.getBinding().i).getText().toString()).toString().equals(savedAnswer)) {
                            // The dialog sits in an ObjectRef so the listeners attached below get
                            // the same instance that is shown here.
                            Ref.ObjectRef<Object> dialogHolder = new Ref.ObjectRef<>();
                            Dialog dialog = new Dialog(securityQuestionActivity, android.R.style.Theme_Dialog);
                            dialogHolder.element = dialog;
                            dialog.setContentView(R.layout.dialog_permission);
                            ((Dialog) dialogHolder.element).setCanceledOnTouchOutside(false);
                            Window window = ((Dialog) dialogHolder.element).getWindow();
                            // Throws if the dialog has no window, before the background is set.
                            Intrinsics.checkNotNull(window);
                            // A color of 0 is fully transparent, so only the layout's own drawing
                            // shows.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                            AppCompatButton okButton = (AppCompatButton) ((Dialog) dialogHolder.element).findViewById(R.id.ok_dialog);
                            TextView textView = (TextView) ((Dialog) dialogHolder.element).findViewById(R.id.tv_msg);
                            ((AppCompatButton) ((Dialog) dialogHolder.element).findViewById(R.id.cancel_dialog)).setOnClickListener(new ItemMenuClickListener(dialogHolder, securityQuestionActivity, 2));
                            okButton.setOnClickListener(new DialogDismissListener(2, dialogHolder));
                            ((Dialog) dialogHolder.element).show();
                        } else {
                            // Reached when the trimmed input differs from the stored answer;
                            // String.equals makes the match case-sensitive.
                            Toast.makeText(securityQuestionActivity, securityQuestionActivity.getString(R.string.wrong_answer), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(securityQuestionActivity, securityQuestionActivity.getString(R.string.answer_is_empty), Toast.LENGTH_SHORT).show();
                }
                return;
            // Any action other than 0 lands here.
            default:
                SecurityQuestionActivity securityQuestionActivity2 = this.activity;
                String storedAnswer = securityQuestionActivity2.getSharedPreferences("myAnswer", 0).getString("answer", "");
                // With no answer saved, the stored pattern is cleared before leaving. With an
                // answer saved, the activity only finishes.
                if ("".equals(storedAnswer)) {
                    securityQuestionActivity2.getSharedPreferences("MyPattern", 0).edit().clear().apply();
                    securityQuestionActivity2.finish();
                    return;
                } else {
                    securityQuestionActivity2.finish();
                    return;
                }
        }
    }
}
