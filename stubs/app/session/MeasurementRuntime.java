// Stand-in for the runtime of play-services-measurement (not available here): its worker and logger.
package app.session;

public class MeasurementRuntime {
    public final Scheduler scheduler = new Scheduler();
    public final Logger logger = new Logger();

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
