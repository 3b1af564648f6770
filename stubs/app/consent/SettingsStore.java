// Stand-in for the consent library's (UMP) internal settings.
package app.consent;

public class SettingsStore {
}
