// Stand-in for a conditional user property parcel of play-services-measurement (not available here).
package app.session;

public class ConditionalProperty {
    public UserProperty property;
}
