// Stand-in for Material's CalendarItemStyle.create (merged into VideoDao), which is not public.
package resources;

import android.content.Context;

import java.lang.reflect.Method;

public final class ResourceLoader {

    public static Object load(Context context, int styleResId) {
        try {
            Method create = Class.forName("com.google.android.material.datepicker.CalendarItemStyle")
                    .getDeclaredMethod("create", Context.class, int.class);
            create.setAccessible(true);
            return create.invoke(null, context, styleResId);
        } catch (Exception e) {
            // Failures inside create surface here as IllegalStateException, not as create's own
            // exception.
            throw new IllegalStateException(e);
        }
    }
}
