// Stand-in for Firebase Messaging's SharedPreferencesQueue (firebase-messaging), which is not
// available here: g the queue, d the separator, f the preferences, c the key.
package I3;

import java.util.ArrayDeque;

public class q_2 {
    public final Object g = new ArrayDeque<String>();
    public Object d;
    public Object f;
    public Object c;
}
