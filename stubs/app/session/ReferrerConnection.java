// Stand-in for the Install Referrer service connection of play-services-measurement (not available here).
package app.session;

public class ReferrerConnection {
    public ReferrerClient client;
    public String packageName;
}
