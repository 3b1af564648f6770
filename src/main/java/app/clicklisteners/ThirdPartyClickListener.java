/*
 * Click handler for a ThirdPartyActivity whose action depends on the id fixed at construction. Id
 * 0 opens a chooser to compose an email with a fixed recipient and subject, id 1 finishes this
 * activity and all activities below it in the task, and any other id opens this app's store page
 * by package name.
 */
package app.clicklisteners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralledor.hd.video.activities.ThirdPartyActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ThirdPartyClickListener implements View.OnClickListener {
    public final int id;
    public final ThirdPartyActivity activity;

    public ThirdPartyClickListener(ThirdPartyActivity thirdPartyActivity, int id) {
        this.id = id;
        activity = thirdPartyActivity;
    }

    public final void onClick(View view) {
        ThirdPartyActivity thirdPartyActivity = this.activity;
        switch (id) {
            case 0: {
                Intrinsics.checkNotNullParameter(thirdPartyActivity, "this$0");
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                // The recipient goes in as a one-element array, the form EXTRA_EMAIL takes, and
                // the mailto: data limits the chooser to apps that handle that scheme.
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@mail.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "Third Party Install");
                thirdPartyActivity.startActivity(Intent.createChooser(intent, "Email via..."));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(thirdPartyActivity, "this$0");
                thirdPartyActivity.finishAffinity();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(thirdPartyActivity, "this$0");
                StringBuilder sb = new StringBuilder();
                sb.append("https://play.google.com/store/apps/details?id=");
                String packageName = thirdPartyActivity.getPackageName();
                sb.append(packageName);
                // startActivity throws ActivityNotFoundException when no installed app can open
                // the web link.
                thirdPartyActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb.toString())));
                return;
            }
        }
    }
}
