package databinding;

import android.view.View;

/**
 * Views of the no-internet screen (layout R.layout.activity_no_internet): the layout's tag, the
 * root, the retry button and the message.
 */
public final class ActivityNoInternetBinding {
    public final int tag;

    public final View root;

    public final View retryButton;

    public final View message;

    public ActivityNoInternetBinding(int tag, View root, View retryButton, View message) {
        this.tag = tag;
        this.root = root;
        this.retryButton = retryButton;
        this.message = message;
    }
}
