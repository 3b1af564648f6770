// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads), which is not available
// here; only the members that the merged signal-collector code in VideoDao names.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

/** Static helpers R8 moved here from Material: theme attribute lookup and colour lists. */
public final class jx {
    public static TypedValue F(Context context, String componentName, int attributeResId) {
        TypedValue value = new TypedValue();
        value.data = MaterialAttributes.resolveOrThrow(context, attributeResId, componentName);
        return value;
    }

    public static ColorStateList o(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
