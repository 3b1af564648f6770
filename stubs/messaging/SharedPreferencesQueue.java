// Stand-in for Firebase Messaging's SharedPreferencesQueue (firebase-messaging), which is not
// available here.
package messaging;

import java.util.ArrayDeque;

public class SharedPreferencesQueue {
    public final Object internalQueue = new ArrayDeque<String>();
    public Object itemSeparator;
    public Object sharedPreferences;
    public Object queueName;
}
