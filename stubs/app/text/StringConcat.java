// Stand-in for an outlined string concatenation of the merged library code (not available here).
package app.text;

public final class StringConcat {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
