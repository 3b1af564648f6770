// Stand-in for a Crashlytics report with its session id (Firebase Crashlytics is not available here).
package app.reports;

public class Report {
    public String id;
}
