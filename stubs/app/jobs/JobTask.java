// Stand-in for the upload job of play-services-measurement (not available here).
package app.jobs;

public class JobTask {
    public Object callbacks;
}
