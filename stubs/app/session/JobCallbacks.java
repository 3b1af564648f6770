// Stand-in for the job service callbacks of play-services-measurement (not available here).
package app.session;

import android.app.job.JobParameters;

public interface JobCallbacks {
    void jobFinished(JobParameters parameters);
}
