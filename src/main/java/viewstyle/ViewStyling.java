package viewstyle;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

/**
 * Styling of the native ad frame: a colour tint on a view, or a drawable as its background.
 */
public final class ViewStyling {

    /** The second argument is not used. Color.parseColor throws on a colour it cannot read. */
    public static void tintBackground(String colour, String unused, View view) {
        view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colour)));
    }

    public static void applyBackgroundDrawable(Context context, int drawableId, View view) {
        view.setBackground(context.getResources().getDrawable(drawableId));
    }
}
