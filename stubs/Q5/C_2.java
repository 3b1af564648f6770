// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest (firebase-messaging), which
// is not available here: a is the intent, b the completion source.
package Q5;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class C_2 {
    public final Intent a;
    public final TaskCompletionSource b = new TaskCompletionSource();

    public C_2(Intent a) {
        this.a = a;
    }
}
