// Stand-in for Crashlytics' internal SettingsJsonTransform (firebase-crashlytics), which is not
// available here. Only library code merged into the app (AppHelper.parseSettings) implements it.
package app.settings;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser<T> {
    SettingsData parseSettings(T timeProvider, JSONObject json) throws JSONException;
}
