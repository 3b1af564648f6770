package app.model;

import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * One language of the picker: its display name, its code ("en"), its country code ("us") and its
 * flag. selected marks the row picked in the list. Two items are equal when their four values are.
 */
public final class LanguageItem {
    public final String name;
    public final String code;
    public final String country;
    public final Drawable drawable;
    public boolean selected;

    public LanguageItem(String name, String code, String country, Drawable drawable) {
        this.name = name;
        this.code = code;
        this.country = country;
        this.drawable = drawable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageItem)) {
            return false;
        }
        LanguageItem item = (LanguageItem) other;
        return Objects.equals(name, item.name) && Objects.equals(code, item.code)
                && Objects.equals(country, item.country) && Objects.equals(drawable, item.drawable);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, code, country, drawable);
    }
}
