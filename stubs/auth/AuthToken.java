// Stand-in for firebase-installations' InstallationTokenResult as Remote Config reads it (library code
// merged into the app); nothing in the app creates one.
package auth;

public class AuthToken {
    public final String token;

    public AuthToken(String token) {
        this.token = token;
    }
}
