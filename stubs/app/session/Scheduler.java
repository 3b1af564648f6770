// Stand-in for the worker of play-services-measurement (not available here).
package app.session;

public class Scheduler {
    public void checkOnThread() {
    }
}
