// Stand-in for the consent library's (UMP) internal scheduler.
package app.consent;

public class SchedulerBackend {
}
