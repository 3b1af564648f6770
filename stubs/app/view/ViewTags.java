// Stand-in: the view-keyed static map of androidx.core.view.ViewCompat, read but not used by the callers.
package app.view;

import java.util.WeakHashMap;

public final class ViewTags {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
