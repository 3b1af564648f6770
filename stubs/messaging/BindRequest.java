// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest (firebase-messaging), which
// is not available here.
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class BindRequest {
    public final Intent intent;
    public final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();

    public BindRequest(Intent intent) {
        this.intent = intent;
    }
}
