// Stand-in for the outlined string concatenations of the merged library code (not available here),
// among them the messages of the Kotlin standard library's AbstractList index checks in AppHelper.
package app.text;

public final class StringConcat {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }

    public static StringBuilder builder(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
