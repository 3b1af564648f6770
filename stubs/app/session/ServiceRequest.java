// Stand-in for play-services-measurement's app metadata parcel (not available here).
package app.session;

public class ServiceRequest {
    public String packageName;
    public String appId;
}
