package com.google.android.gms.internal.ads;

import android.view.View;
import com.ralledor.hd.video.R;

/**
 * Views of the main screen (layout R.layout.activity_main), filled field by field by MainActivity once every
 * lookup has succeeded: a root, b/c banner areas, d/e banner layouts, f bottom navigation, g close
 * search, h toast icon, i in-app icon, j open search, k, l, m/n native ad frames, o fragment
 * container, p search container, q/r ad placeholders, s toolbar row, t search field, u shimmer,
 * v/w ad placeholder texts.
 */
public final class L5_2 {
    public View a;

    public View b;

    public View c;

    public View d;

    public View e;

    public View f;

    public View g;

    public View h;

    public View i;

    public View j;

    public View k;

    public View l;

    public View m;

    public View n;

    public View o;

    public View p;

    public View q;

    public View r;

    public View s;

    public View t;

    public View u;

    public View v;

    public View w;

    // The names MainToolbarClickListener reads (Kotlin sees these getters as properties).
    public View getSearchInput() {
        return t;
    }

    public View getSearchIcon() {
        return g;
    }

    public View getSearchContainer() {
        return p;
    }

    public View getVoiceIcon() {
        return h;
    }

    public View getMenuIcon() {
        return i;
    }

    public View getBackIcon() {
        return j;
    }

    public View getCloseIcon() {
        return k;
    }
}
