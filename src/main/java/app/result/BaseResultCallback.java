/*
 * Routes a Result by its Status: success goes to onSuccess and anything else to onFailure. After a
 * failure, a Releasable result is released, and a RuntimeException thrown by release is logged
 * rather than rethrown.
 */
package app.result;

import com.google.android.gms.common.api.Result;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.common.api.Status;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.NonNull;

import keep.KeepAnnotation;

public abstract class BaseResultCallback<R extends Result> implements ResultCallback<R> {

    @Override
    @KeepAnnotation
    public final void onResult(@NonNull R result) {
        Status status = result.getStatus();
        // On success nothing is released here, so the result onSuccess receives is left for it to
        // handle.
        if (status.isSuccess()) {
            onSuccess(result);
            return;
        }
        onFailure(status);

        // Releasable results are released after a failure.
        if (result instanceof Releasable) {
            try {
                ((Releasable)result).release();
            } catch (RuntimeException e) {
                String resultText = String.valueOf(result);
                // Presizes the builder from the result text length plus a constant.
                StringBuilder message = new StringBuilder(46 + resultText.length());
                message.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}t"));
                message.append(resultText);
                Logger.error(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}u"), message.toString(), e);
            }
        }
    }

    public abstract void onSuccess(@NonNull R saContext);

    public abstract void onFailure(@NonNull Status status);

}
