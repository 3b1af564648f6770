// Stand-in for a user property parcel of play-services-measurement (not available here).
package app.session;

public class UserProperty {
    public String name;
    public Object value;

    public Object value() {
        return value;
    }
}
