package databinding;

import android.view.View;

/**
 * Views of two screens in one class: a tells which (1 in-app screen, 2 security question), b is
 * the root and c..p the other views in the order the screen looks them up.
 */
public final class InAppAndSecurityQuestionBinding {
    public final int a;

    public final View b;

    public final View c;

    public final View d;

    public final View e;

    public final View f;

    public final View g;

    public final View h;

    public final View i;

    public final View j;

    public final View k;

    public final View l;

    public final View m;

    public final View n;

    public final View o;

    public final View p;

    public InAppAndSecurityQuestionBinding(View b, View c, View d, View e, View f, View g, View h, View i, View j, View k, View l,
            View m, View n, View o, View p, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
