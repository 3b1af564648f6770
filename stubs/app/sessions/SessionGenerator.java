// Stand-in for Firebase Sessions' SessionGenerator (firebase-sessions), which is not available here.
package app.sessions;

public class SessionGenerator {
}
