package com.bumptech.glide;

/**
 * Outcome of the last media permission request, written by PermissionResultListener: a once the
 * screen was recreated after a grant, b when a permission was refused for good, c when any was
 * refused.
 */
public final class c_2 {
    public static boolean a;
    public static boolean b;
    public static boolean c;

    private c_2() {
    }
}
