// Stand-in for the R8-outlined string building of the merged Kotlin standard library code (the
// AbstractList index checks in AppHelper): l joins four parts, p starts a StringBuilder with five.
package android.support.v4.media.session;

public final class f_2 {
    public static String l(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }

    public static StringBuilder p(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
