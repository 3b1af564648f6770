// Stand-in for the androidx.sqlite database view a Room-internal lambda takes (library code merged
// into VideoActionTask, kind 4, which never runs).
package room;

public class DatabaseView {
    public Object i(Object arg) {
        return null;
    }
}
