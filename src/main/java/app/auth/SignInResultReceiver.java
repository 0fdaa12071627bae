/*
 * Waits for the local auth broadcast in a sign-in flow and settles the shared TaskCompletionSource
 * with a string result or an error. It follows the same order of checks as ReauthReceiver: a
 * missing activity fails with code 17499, then the mode extra is examined, then a status extra,
 * then a second fixed extra. Only one mode value is treated as success. That mode sets the task
 * result to another string extra and clears pending. Unlike the reauth path, no credential is read
 * and no Firebase call is made here.
 */
package app.auth;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaap;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.lang.ref.WeakReference;

public final class SignInResultReceiver extends BroadcastReceiver {
    public final TaskCompletionSource taskSource;
    public final AuthActionManager manager;
    /**
     * Weak so that a destroyed activity can be collected; onReceive checks it first.
     */
    public final WeakReference<Activity> activityRef;

    public SignInResultReceiver(
            AuthActionManager manager,
            Activity activity,
            TaskCompletionSource taskSource
    ) {
        super();
        this.manager = manager;
        this.activityRef = new WeakReference<>(activity);
        this.taskSource = taskSource;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.activityRef.get() == null) {
            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}pz}"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}pz|"));
            this.taskSource.setException(zzaap.zza(new Status(17499, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}pzs"))));
            AuthActionManager.clearPending(context);
            return;
        }
        String AuthMode = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}pzr");
        if (intent.hasExtra(AuthMode)) {
            String str = intent.getStringExtra(AuthMode);
            if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}py|").equals(str)) {
                // The result may be null if the intent lacks that extra, since getStringExtra is
                // passed straight to setResult.
                this.taskSource.setResult(intent.getStringExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}p{r")));
                AuthActionManager.clearPending(context);
            } else {
                // The unknown-mode branch fails the task but does not call clearPending.
                this.taskSource.setException(zzaap.zza(StatusParser.parseStatus(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}p{{") + str + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f{w"))));
            }
        } else if (ResultIntents.hasStatus(intent)) {
            Status status = ResultIntents.getStatus(intent);
            this.taskSource.setException(zzaap.zza(status));
            AuthActionManager.clearPending(context);
        } else if (intent.hasExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}p{z"))) {
            this.taskSource.setException(zzaap.zza(StatusParser.parseStatus(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}p{y"))));
            AuthActionManager.clearPending(context);
        }
    }
}
