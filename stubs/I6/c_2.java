// Stand-in for kotlinx-coroutines-android's internal HandlerContext, whose handler is private: d is
// that handler.
package I6;

import android.os.Handler;

public class c_2 {
    public final Handler d;

    public c_2(Handler d) {
        this.d = d;
    }
}
