package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * Views of the no-internet screen: a is the layout's tag, b the root, c the retry button and d the
 * message.
 */
public final class RD {
    public final int a;

    public final View b;

    public final View c;

    public final View d;

    public RD(int a, View b, View c, View d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
