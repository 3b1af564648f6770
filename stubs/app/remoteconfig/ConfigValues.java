// Stand-in for Firebase Remote Config's internal ConfigContainer (firebase-config), which is not
// available here: one set of config values and the time they were fetched.
package app.remoteconfig;

import java.util.Date;

import org.json.JSONObject;

public class ConfigValues {
    public final JSONObject configs;
    public final Date fetchTime;

    public ConfigValues(JSONObject configs, Date fetchTime) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
}
