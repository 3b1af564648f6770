// Stand-in for a merged Callable of the consent library (UMP, not available here): kind 8 runs an action handler on an action.
package app.tasks;

import java.util.concurrent.Callable;

import org.json.JSONObject;

import app.consent.ActionHandler;

public final class TaskCallable implements Callable<Boolean> {
    private final Object handler;
    private final Object action;
    private final Object args;

    public TaskCallable(int kind, Object handler, Object action, Object args) {
        this.handler = handler;
        this.action = action;
        this.args = args;
    }

    @Override
    public Boolean call() {
        return ((ActionHandler) handler).handle((String) action, (JSONObject) args);
    }
}
