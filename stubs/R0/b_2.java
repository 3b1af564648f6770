// Stand-in for the androidx.sqlite database view a Room-internal lambda takes (library code merged
// into VideoActionTask, kind 4, whose decompiled body is broken and never runs).
package R0;

public class b_2 {
    public Object i(Object arg) {
        return null;
    }
}
