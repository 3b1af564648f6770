/*
 * Holds three mutable strings (title, message, link) and no behavior.
 */
package app.consent;

public final class Labels {
    public String title;
    public String message;
    public String link;
}
