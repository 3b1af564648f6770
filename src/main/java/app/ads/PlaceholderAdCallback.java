package app.ads;

import A3.s_2;

/**
 * Its only override has an empty body, so using this class ignores that event.
 */
public final class PlaceholderAdCallback extends s_2 {

    @Override
    public void a() {
    }
}
