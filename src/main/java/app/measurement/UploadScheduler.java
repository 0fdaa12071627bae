/*
 * Schedules the next upload through an in-process delayed task for short delays and, as the
 * wakeup, a JobScheduler job on API 24 and above or a repeating inexact alarm below that. Each new
 * schedule first cancels all three, and startup clears any alarm or job left from an earlier run.
 * When the delayed task fires, it cancels this scheduler again and starts an upload.
 */
package app.measurement;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PersistableBundle;

import compat.RequiresApi;
import com.google.android.gms.internal.measurement.zzbs;
import com.google.android.gms.internal.measurement.zzbt;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Manages scheduling and cancellation of event upload operations.
 *
 */
public final class UploadScheduler extends StartableComponent {
    /**
     * Can be null if the system service is unavailable, and every use checks for that.
     */
    public final AlarmManager alarmManager;
    /**
     * Created lazily by getDelegate; read it through that method.
     */
    public DelayedTask delegate;
    /**
     * Cached job id, computed once per instance from the package name.
     */
    public Integer jobId;

    public UploadScheduler(AppEventDispatcher appEventDispatcher) {
        super(appEventDispatcher);
        this.alarmManager = (AlarmManager) this.service.getContext().getSystemService(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~wy"));
    }

    /**
     * Clears any alarm or job left from an earlier run of the process; returning false reports no
     * further startup work.
     */
    @Override
    public final boolean doStart() {
        AlarmManager alarmManager = this.alarmManager;
        if (alarmManager != null) {
            alarmManager.cancel(getPendingIntent());
        }
        if (Build.VERSION.SDK_INT >= 24) {
            cancelJob();
        }
        return false;
    }

    /**
     * Cancels the alarm, the in-process task and the job together, so no stale trigger outlives a
     * reschedule.
     */
    public final void cancel() {
        assertStarted();
        LogHelper3.logWarning(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~wz"));
        AlarmManager alarmManager = this.alarmManager;
        if (alarmManager != null) {
            alarmManager.cancel(getPendingIntent());
        }
        getDelegate().cancel();
        if (Build.VERSION.SDK_INT >= 24) {
            cancelJob();
        }
    }

    public final void schedule(long delay) {
        assertStarted();
        this.service.getHelper();
        Context context = this.service.getContext();
        // A disabled component is only logged; scheduling continues regardless.
        if (!MeasurementUtils.isReceiverEnabled(context)) {
            this.service.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~w{"));
        }
        if (!MeasurementUtils.isServiceComponentEnabled(context, false)) {
            this.service.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~wt"));
        }
        // Clearing first keeps at most one pending schedule of each kind.
        cancel();
        this.service.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~wu"), Long.valueOf(delay));
        // The target time is on the elapsed-realtime clock that the alarm below uses.
        long elapsedRealtime = this.service.getClock().elapsedRealtime() + delay;
        this.service.checkReady();
        // Short delays also get an in-process timer. Example: with the flag at 30000 and a delay
        // of 10000, the delegate is scheduled unless it already is, while a delay of 30000 or more
        // skips it. A negative flag is clamped to 0, so then no delay qualifies.
        if (delay < Math.max(0, ((Long) FlagRegistry.debounceDelay.get(null)).longValue()) && !getDelegate().isScheduled()) {
            getDelegate().schedule(delay);
        }
        this.service.getHelper();
        if (Build.VERSION.SDK_INT >= 24) {
            Context appContext = this.service.getContext();
            ComponentName componentName = new ComponentName(appContext, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yv\u007f"));
            int id = getJobId();
            PersistableBundle persistableBundle = new PersistableBundle();
            persistableBundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~t|"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~t}"));
            // The job may start after delay ms and must start by twice the delay: a delay of 60000
            // gives a window from 60000 to 120000 ms.
            zzbt.zza(appContext, new JobInfo.Builder(id, componentName).setMinimumLatency(delay).setOverrideDeadline(delay + delay).setExtras(persistableBundle).build(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z\u007f"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~t~"));
            // On these platform versions no alarm is set, and the job alone is the wakeup.
            return;
        }
        AlarmManager alarmManager = this.alarmManager;
        if (alarmManager != null) {
            this.service.checkReady();
            // Type 2 is ELAPSED_REALTIME_WAKEUP, matching the elapsed-realtime target above; the
            // repeat interval is the larger of the report interval flag and the delay, so a flag
            // of 3600000 with a delay of 60000 repeats hourly.
            alarmManager.setInexactRepeating(2, elapsedRealtime, Math.max(((Long) FlagRegistry.reportInterval.get(null)).longValue(), delay), getPendingIntent());
        }
    }

    public final int getJobId() {
        if (this.jobId == null) {
            String packageName = String.valueOf(this.service.getContext().getPackageName());
            // String.hashCode is deterministic, so the same package always maps to the same id
            // across restarts, letting cancelJob reach a job scheduled by an earlier process.
            this.jobId = Integer.valueOf(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~t\u007f").concat(packageName).hashCode());
        }
        return this.jobId.intValue();
    }

    public final PendingIntent getPendingIntent() {
        Context context = this.service.getContext();
        // Request code 0 and an identical intent on every call yield a matching PendingIntent,
        // which lets AlarmManager.cancel find the earlier alarm.
        return PendingIntent.getBroadcast(context, 0, new Intent().setClassName(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yv~")).setAction(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~t}")), zzbs.zza);
    }

    public final DelayedTask getDelegate() {
        if (this.delegate == null) {
            // The delegate gets this scheduler so its execute can cancel every pending schedule
            // before starting an upload.
            this.delegate = new AlarmDelayedTask(this, this.service.getCore());
        }
        return this.delegate;
    }

    /**
     * Called only behind SDK 24 checks; a null JobScheduler is skipped.
     */
    @RequiresApi(24)
    public final void cancelJob() {
        Context context = this.service.getContext();
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~tx"));
        if (jobScheduler != null) {
            jobScheduler.cancel(getJobId());
        }
    }
}
