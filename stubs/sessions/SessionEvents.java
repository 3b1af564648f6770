// Stand-in for Firebase Sessions' SessionEvents (firebase-sessions), which is not available here.
// The encoder gives the event's string form.
package sessions;

public final class SessionEvents {
    public static final Encoder SESSION_EVENT_ENCODER = new Encoder();

    public static final class Encoder {
        public String encode(Object value) {
            return String.valueOf(value);
        }
    }
}
