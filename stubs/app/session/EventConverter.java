// Stand-in for the event converter of play-services-measurement (not available here).
package app.session;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.c_2;

import java.util.HashMap;

public class EventConverter {
    public static HashMap toMap(Bundle bundle, boolean withArrays) {
        HashMap map = new HashMap();
        for (String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }
        return map;
    }

    public static Event toEvent(c_2 event) {
        Bundle bundle = new Bundle();
        for (Object key : event.c.keySet()) {
            bundle.putString((String) key, String.valueOf(event.c.get(key)));
        }
        return new Event(event.a, new EventParams(bundle), "app", event.b);
    }
}
