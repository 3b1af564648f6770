// Stand-in for Firebase Sessions' EventGDTLogger (firebase-sessions), which is not available here.
package sessions;

public class EventGDTLogger {
}
