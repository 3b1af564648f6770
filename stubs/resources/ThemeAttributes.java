// Stand-in for Material's theme attribute lookup as merged into VideoDao (MaterialAttributes.resolveOrThrow,
// its component name before the attribute).
package resources;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

public final class ThemeAttributes {
    public static TypedValue resolve(Context context, String componentName, int attributeResId) {
        TypedValue value = new TypedValue();
        value.data = MaterialAttributes.resolveOrThrow(context, attributeResId, componentName);
        return value;
    }
}
