// Stand-in for the consent library's (UMP) internal background worker.
package app.consent;

public class BackgroundWorker {
}
