package ui.runnables;

/**
 * A Runnable that captures nothing (kind 5: posted to the UI thread after a favourite is added);
 * there is nothing for it to act on.
 */
public final class EmptyRunnable implements Runnable {
    public final int kind;

    public EmptyRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
