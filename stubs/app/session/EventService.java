// Stand-in for the measurement service front of play-services-measurement (not available here).
package app.session;

public class EventService {
    public final MeasurementEngine engine = new MeasurementEngine();

    public void dispatchEvent(Event event, AppInfo appInfo) {
    }
}
