// Stand-in for the consent library's (UMP) internal consent storage.
package app.consent;

public class ConsentStorage {
}
