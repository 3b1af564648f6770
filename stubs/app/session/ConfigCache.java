// Stand-in for the per-app config store of play-services-measurement (not available here): configs by package and loaded evaluators (none here).
package app.session;

import java.util.HashMap;
import java.util.Map;

public class ConfigCache {
    public final Map<String, Object> configs = new HashMap<>();
    public final Evaluators evaluators = new Evaluators();

    public static class Evaluators {
        public Object lookup(String packageName) {
            return null;
        }
    }
}
