package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view lookup of the generated bindings under the name and argument order (id first) that the screens call it
 * by: the view with that id among root's descendants, or null. It hands on to androidx.viewbinding.ViewBindings.
 */
public class ViewLookup {
    public static View find(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
