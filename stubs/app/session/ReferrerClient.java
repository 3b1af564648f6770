// Stand-in for the Install Referrer client of play-services-measurement (not available here).
package app.session;

public class ReferrerClient {
    public final MeasurementRuntime runtime = new MeasurementRuntime();
}
