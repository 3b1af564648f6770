package app.model;

/**
 * Hears the language rows that get picked in the list.
 */
public interface LanguageSelectListener {
    void toggleLanguage(String code, String name, boolean selected);
}
