package com.applovin.impl.sdk;

/**
 * A Runnable that captures nothing (kind 5: posted to the UI thread after a favourite is added);
 * there is nothing for it to act on.
 */
public final class z_2 implements Runnable {
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
