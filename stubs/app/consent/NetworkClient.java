// Stand-in for the consent library's (UMP) internal network client.
package app.consent;

public class NetworkClient {
}
