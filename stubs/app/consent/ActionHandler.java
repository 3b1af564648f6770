// Stand-in for a JavaScript-bridge action handler of the consent library (UMP, not available here).
package app.consent;

import java.util.concurrent.Executor;

public interface ActionHandler {
    Executor executor();

    boolean handle(String action, org.json.JSONObject args);
}
