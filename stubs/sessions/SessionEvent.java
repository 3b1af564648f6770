// Stand-in for Firebase Sessions' SessionEvent (firebase-sessions), which is not available here.
package sessions;

public class SessionEvent {
}
