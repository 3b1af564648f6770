package ui.tasks;

import app.clicklisteners.ActivityTextHolder;

/**
 * Posted on the main thread by AudioExtractor; kind 6 writes the conversion progress as "N%".
 */
public final class ProgressTask implements Runnable {
    public final int kind;
    public final ActivityTextHolder holder;
    public final int percent;

    public ProgressTask(ActivityTextHolder holder, int percent, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.percent = percent;
    }

    @Override
    public final void run() {
        this.holder.textView.setText(this.percent + "%");
    }
}
