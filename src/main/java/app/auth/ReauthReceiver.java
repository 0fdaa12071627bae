/*
 * Waits for the local auth broadcast in a reauthentication flow and settles the shared
 * TaskCompletionSource. If the activity that started the flow is gone, it fails the task with code
 * 17499 and clears the pending registration. Otherwise it branches on a mode extra. Three known
 * values route the intent to signInWithCredential, linkAccount or reauthenticate; any other value
 * fails the task. Without a mode extra, a status extra or a second fixed extra fails the task and
 * clears pending. An intent with none of these extras is ignored and the receiver stays
 * registered.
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
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.lang.ref.WeakReference;

public final class ReauthReceiver extends BroadcastReceiver {
    public final AuthActionManager manager;
    /**
     * Held weakly so the receiver does not keep the activity alive. A null get() means the
     * activity has been collected.
     */
    public final WeakReference<Activity> activityRef;
    public final TaskCompletionSource taskSource;
    public final FirebaseAuth auth;
    public final FirebaseUser user;

    public ReauthReceiver(
            AuthActionManager manager,
            Activity activity,
            TaskCompletionSource taskSource,
            FirebaseAuth auth,
            FirebaseUser user
    ) {
        super();
        this.manager = manager;
        this.activityRef = new WeakReference<>(activity);
        this.taskSource = taskSource;
        this.auth = auth;
        this.user = user;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (activityRef.get() == null) {
            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}pz}"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}pz|"));
            // The task is failed before clearPending, so the caller sees the error even though the
            // receiver is then removed.
            taskSource.setException(zzaap.zza(new Status(17499, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}pzs"))));
            AuthActionManager.clearPending(context);
            return;
        }
        // Only the presence of the mode key is checked. A value that is present but null falls
        // through to the unknown-mode branch.
        String AuthMode = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}pzr");
        if (intent.hasExtra(AuthMode)) {
            String str = intent.getStringExtra(AuthMode);
            if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~rur").equals(str)) {
                // These branches do not clear pending here; the listeners attached by each helper
                // receive the manager and context.
                AuthActionManager.signInWithCredential(this.manager, intent, taskSource, auth, context);
            } else if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~ru|").equals(str)) {
                AuthActionManager.linkAccount(this.manager, intent, taskSource, user, context);
            } else if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~rus").equals(str)) {
                AuthActionManager.reauthenticate(this.manager, intent, taskSource, user, context);
            } else {
                // The unrecognized mode string is joined between two fixed fragments and parsed by
                // StatusParser into the Status used for the exception.
                taskSource.setException(zzaap.zza(StatusParser.parseStatus(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}p{{") + str + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f{w"))));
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
