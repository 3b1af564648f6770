// Stand-in for Firebase Remote Config's ConfigCacheClient.AwaitListener (firebase-config), which is
// not available here: counts its latch down when the task ends in any way.
package sync;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;

public final class LatchListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final CountDownLatch latch = new CountDownLatch(1);
    public final int kind;

    public LatchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        latch.countDown();
    }

    @Override
    public void onFailure(Exception e) {
        latch.countDown();
    }

    @Override
    public void onCanceled() {
        latch.countDown();
    }
}
