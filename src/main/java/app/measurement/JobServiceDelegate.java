/*
 * Declares the three operations a job-service host delegates: stopping by start id, handling an
 * intent, and finishing a job with a reschedule flag.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceDelegate {
    boolean stopWithStartId(int startId);

    void handleIntent(Intent intent);

    void finishJob(JobParameters params, boolean needsReschedule);
}
