// Stand-in for a styleable array of Material (merged into VideoDao by R8): MaterialCalendar's.
package v4;

public final class Styleable {
    public static final int[] attrs = com.google.android.material.R.styleable.MaterialCalendar;
}
