/*
 * Holds two int arrays of attribute ids in public static final fields; the array references are
 * fixed but their elements stay writable.
 */
package theme.attrs;

public abstract class ThemeAttrIds {
    public static final int[] colorAttrs = {
            2130969315,
            2130969782
    };

    public static final int[] styleableAttrs = {
            16842931,
            2130969327,
            2130969328,
            2130969329,
            2130969378,
            2130969388,
            2130969389
    };
}
