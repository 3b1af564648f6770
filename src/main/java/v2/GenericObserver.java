package v2;

import android.util.Log;

import androidx.lifecycle.Observer;

/**
 * Observer that only logs what it receives; kind is the caller's tag (17 main screen rename, 22
 * folder list).
 */
public final class GenericObserver implements Observer<Object> {
    public final int kind;

    public GenericObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        Log.d("GenericObserver", String.valueOf(this.kind));
    }
}
