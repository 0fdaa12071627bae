/*
 * Handles the lifecycle, bind and job callbacks of a measurement service, logging each one through
 * the shared MeasurementCore. Binding with the recognised action returns a new
 * MeasurementServiceImpl, while any other action or a null intent returns null. Start commands and
 * jobs with one recognised action post their follow-up through runAsync, which wraps it in a
 * RunAfterFlushTask on the dispatcher's foreground queue. That follow-up calls back into the
 * context cast to JobServiceDelegate.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import compat.MinApi;
import app.selmeria.Preconditions2;
import markers.CallbackMethod;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Forwards service and job callbacks to the measurement core. The context must also implement
 * JobServiceDelegate for start commands and jobs.
 */
public final class MeasurementServiceDelegate {
    /**
     * The cast to JobServiceDelegate happens only inside posted tasks, so a context lacking it
     * fails with ClassCastException there, not at construction.
     */
    public final Context context;

    public MeasurementServiceDelegate(Context context) {
        Preconditions2.checkNotNull(context);
        this.context = context;
    }

    @CallbackMethod
    public final int onStartCommand(final Intent intent, int flags, final int startId) {
        // Each callback looks up the core from the context rather than keeping it, so the only
        // state the delegate holds is the context.
        final MeasurementCore core = MeasurementCore.getInstance(context, null, null);
        final Logger logger = core.getLogger();
        if (intent == null) {
            logger.getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}su|"));
            // In Android's Service contract, 2 is START_NOT_STICKY, so the system does not restart
            // the service after it is killed. Every path of this method returns that value.
            return 2;
        }

        String action = intent.getAction();
        core.getFlagHelper();
        logger.getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}su}"), startId, action);

        if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~t}").equals(action)) {
            // The stop check and intent handling run later, in the posted task, not during this
            // call. handleIntent runs only when stopWithStartId returns true for this start id.
            runAsync(() -> {
                if (((JobServiceDelegate) context).stopWithStartId(startId)) {
                    logger.getVerboseLogger().log(
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sux"),
                            startId);
                    getLogger()
                            .getVerboseLogger()
                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}suy"));
                    ((JobServiceDelegate) context).handleIntent(intent);
                }
            });
        }
        // Returned even when the action matched, because that work was posted rather than done
        // here.
        return 2;
    }

    @CallbackMethod
    public final IBinder onBind(Intent intent) {
        if (intent == null) {
            getLogger()
                    .getErrorLogger()
                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}su~"));
            return null;
        }

        String action = intent.getAction();
        // Any other action, including null, falls through to a warning and a null binder.
        if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}p}").equals(action)) {
            // A new implementation is created for every bind with the matching action.
            return new MeasurementServiceImpl(AppEventDispatcher.getInstance(context), null);
        }

        getLogger()
                .getWarnLogger()
                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}su\u007f"), action);
        return null;
    }

    @CallbackMethod
    public final void onCreate() {
        MeasurementCore core = MeasurementCore.getInstance(context, null, null);
        Logger logger = core.getLogger();
        core.getFlagHelper();
        logger.getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}su{"));
    }

    @CallbackMethod
    public final void onDestroy() {
        MeasurementCore core = MeasurementCore.getInstance(context, null, null);
        Logger logger = core.getLogger();
        core.getFlagHelper();
        logger.getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sut"));
    }

    @CallbackMethod
    public final void onRebind(Intent intent) {
        if (intent == null) {
            getLogger()
                    .getErrorLogger()
                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}suu"));
            return;
        }

        String action = intent.getAction();
        getLogger()
                .getVerboseLogger()
                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sz|"), action);
    }

    /**
     * Posts the runnable through the dispatcher's service manager instead of running it on the
     * caller's thread. The wrapper also receives this delegate and the dispatcher.
     */
    public final void runAsync(Runnable runnable) {
        AppEventDispatcher dispatcher = AppEventDispatcher.getInstance(this.context);
        dispatcher.getServiceManager().postForeground(new RunAfterFlushTask(this, dispatcher, runnable));
    }

    @MinApi(24)
    @CallbackMethod
    public final boolean onStartJob(final JobParameters job) {
        MeasurementCore core = MeasurementCore.getInstance(this.context, null, null);
        final Logger logger = core.getLogger();
        String action = job.getExtras().getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~t|"));
        core.getFlagHelper();
        logger.getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sz}"), action);
        // For the matching action, the posted task finishes the job, passing false as the second
        // argument.
        if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~t}").equals(action)) {
            runAsync(() -> {
                logger.getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}suz"));
                ((JobServiceDelegate) context).finishJob(job, false);
            });
        }
        // Under the JobService contract, returning true tells the system the job is still running
        // after this method returns.
        return true;
    }

    @CallbackMethod
    public final boolean onUnbind(Intent intent) {
        if (intent == null) {
            getLogger()
                    .getErrorLogger()
                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sz~"));
            // Under Android's Service contract, returning true requests onRebind on later binds,
            // and this applies even when the intent was null.
            return true;
        }

        String action = intent.getAction();
        getLogger()
                .getVerboseLogger()
                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sz\u007f"), action);
        return true;
    }

    /**
     * Looks up the core anew on each call, as the callbacks above do.
     */
    public final Logger getLogger() {
        MeasurementCore core = MeasurementCore.getInstance(context, null, null);
        return core.getLogger();
    }
}
