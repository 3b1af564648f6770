// Stand-in for a lambda of Firebase Remote Config (firebase-config), which is not available here:
// kind 21 is the direct executor (Runnable::run), which runs each task on the calling thread.
package executors;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
