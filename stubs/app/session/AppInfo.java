// Stand-in for the app metadata parcel of play-services-measurement (not available here).
package app.session;

public class AppInfo {
    public String packageName;
    public String appId;
}
