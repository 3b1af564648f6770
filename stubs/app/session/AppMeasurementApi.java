// Stand-in for play-services-measurement-api's internal interface that AppMeasurement delegates to
// (not available here).
package app.session;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementApi {
    long getTimestamp();

    void setDefaultEventParameters(Bundle bundle);

    String getAppInstanceId();

    String getGmpAppId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    int getMaxUserProperties(String appId);

    void logEvent(String name, String params, Bundle bundle);

    Map getUserProperties(String appId, String key, boolean includeExtra);

    void setConditionalUserProperty(String origin, String name, Bundle bundle);

    List getConditionalUserProperties(String origin, String name);

    void setUserId(String userId);

    void setSessionId(String sessionId);
}
