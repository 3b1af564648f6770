// Stand-in for kotlinx-coroutines-android's internal HandlerContext, whose handler is private.
package coroutines;

import android.os.Handler;

public class HandlerContext {
    public final Handler handler;

    public HandlerContext(Handler handler) {
        this.handler = handler;
    }
}
