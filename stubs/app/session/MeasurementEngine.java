// Stand-in for the engine of play-services-measurement (not available here): with no measurement service, its operations do nothing.
package app.session;

public class MeasurementEngine {
    public final ConfigCache configCache = new ConfigCache();
    public final EventConverter converter = new EventConverter();
    private final Logger logger = new Logger();

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public Logger logger() {
        return logger;
    }

    public void checkReady() {
    }

    public void setConditionalProperty(ConditionalProperty property, AppInfo appInfo) {
    }

    public void removeConditionalProperty(ConditionalProperty property, AppInfo appInfo) {
    }

    public void processEvent(Event event, String name) {
    }

    public void setUserProperty(UserProperty property, AppInfo appInfo) {
    }

    public void removeUserProperty(String name, AppInfo appInfo) {
    }
}
