// Stand-in for play-services-measurement's per-app config (not available here): every flag gives
// its default, as with no server config.
package app.session;

public class FlagConfig {
    public String getStringFlag(String appId, Flags flag) {
        return (String) flag.defaultValue;
    }

    public Double getDoubleFlag(String appId, Flags flag) {
        return (Double) flag.defaultValue;
    }

    public Integer getIntFlag(String appId, Flags flag) {
        return (Integer) flag.defaultValue;
    }

    public Integer getIntLimit(String appId, Flags flag) {
        return (Integer) flag.defaultValue;
    }

    public Long getLongFlag(String appId, Flags flag) {
        return (Long) flag.defaultValue;
    }
}
