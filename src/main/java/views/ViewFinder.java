package views;

import android.view.View;

/** The bindings' view lookup under another name that some screens use; see ViewLookup. */
public final class ViewFinder extends ViewLookup {
    public static View findChildView(int id, View root) {
        return findChildViewById(id, root);
    }
}
