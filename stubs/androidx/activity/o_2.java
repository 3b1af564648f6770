// Stand-in: the default edge-to-edge scrim colours, read from the real androidx.activity.EdgeToEdge.
package androidx.activity;

public final class o_2 {
    public static final int a = EdgeToEdge.getDefaultLightScrim();
    public static final int b = EdgeToEdge.getDefaultDarkScrim();
}
