// Stand-in for the consent library's (UMP) internal app configuration.
package app.consent;

public class ConfigStore {
}
