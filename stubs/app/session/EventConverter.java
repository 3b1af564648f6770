// Stand-in for the event converter of play-services-measurement (not available here).
package app.session;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.EvaluatedEvent;

import java.util.HashMap;

public class EventConverter {
    public static HashMap toMap(Bundle bundle, boolean withArrays) {
        HashMap map = new HashMap();
        for (String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }
        return map;
    }

    public static Event toEvent(EvaluatedEvent event) {
        Bundle bundle = new Bundle();
        for (Object key : event.params.keySet()) {
            bundle.putString((String) key, String.valueOf(event.params.get(key)));
        }
        return new Event(event.name, new EventParams(bundle), "app", event.timestamp);
    }
}
