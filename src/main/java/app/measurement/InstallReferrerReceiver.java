/*
 * Handles a broadcast intent for the measurement core. A null intent only logs a warning. An
 * action matching one fixed string is re-sent through the delegate as a new explicit intent with
 * that action and a fixed class name. A second fixed action logs a warning, and any other action
 * is only logged verbosely. The delegate is checked at construction.
 */
package app.measurement;

import android.content.Context;
import android.content.Intent;

import annotation.MainThread;
import app.selmeria.Preconditions2;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class InstallReferrerReceiver {
    @MainThread
    public final void handleReceive(Context context, Intent intent) {
        MeasurementCore core = MeasurementCore.getInstance(context, null, null);
        Logger logger = core.getLogger();
        if (intent == null) {
            logger.getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{py"));
            return;
        }
        core.getFlagHelper();
        String action = intent.getAction();
        logger.getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{pz"), action);
        String installReferrerAction = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~t}");
        if (installReferrerAction.equals(action)) {
            // The forwarded intent carries only the class name and action, so extras on the
            // incoming intent are not passed along.
            Intent forwardIntent = new Intent()
                    .setClassName(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvx"));
            forwardIntent.setAction(installReferrerAction);
            logger.getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{p{"));
            delegate.dispatch(context, forwardIntent);
        } else if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{pt").equals(action)) {
            logger.getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{pu"));
        }
    }

    public final ReceiverDelegate delegate;

    public InstallReferrerReceiver(ReceiverDelegate delegate) {
        Preconditions2.checkNotNull(delegate);
        this.delegate = delegate;
    }
}
