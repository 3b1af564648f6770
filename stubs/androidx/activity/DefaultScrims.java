// Stand-in: the default edge-to-edge scrim colours, read from the real androidx.activity.EdgeToEdge.
package androidx.activity;

public final class DefaultScrims {
    public static final int LIGHT = EdgeToEdge.getDefaultLightScrim();
    public static final int DARK = EdgeToEdge.getDefaultDarkScrim();
}
