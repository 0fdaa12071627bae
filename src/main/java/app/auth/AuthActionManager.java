/*
 * Keeps one process-wide manager that lets only one auth broadcast receiver be registered at a
 * time, guarded by the pending flag. A caller registers either a ReauthReceiver or a
 * SignInResultReceiver for one fixed local broadcast action. When a broadcast arrives, the
 * receiver calls back into the static helpers here. Each helper reads a credential parcel from the
 * intent and passes it to a FirebaseAuth or FirebaseUser call, with success and failure listeners
 * attached. clearPending unregisters the stored receiver and resets the flag so a new flow can
 * start.
 */
package app.auth;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzaes;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.zze;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.Internal;
import app.selmeria.Preconditions2;
import broadcast.LocalBroadcaster;
import parcel.ParcelSerializer;

public final class AuthActionManager {
    public static AuthActionManager instance;
    /**
     * True from a successful register call until clearPending; while true, both register methods
     * return false and create no receiver.
     */
    public boolean pending = false;
    /**
     * The receiver registered last, kept so clearPending can unregister it; null once cleared.
     */
    public BroadcastReceiver receiver;

    /**
     * Returns true if the reauth receiver was registered, or false with nothing registered when
     * another flow is still pending.
     */
    public final boolean registerReauthReceiver(
            Activity activity,
            TaskCompletionSource taskSource,
            FirebaseAuth auth,
            FirebaseUser user
    ) {
        if (!pending) {
            registerReceiver(
                    activity,
                    new ReauthReceiver(this, activity, taskSource, auth, user)
            );
            pending = true;
            return true;
        } else {
            return false;
        }
    }

    public final boolean registerResultReceiver(Activity activity, TaskCompletionSource taskSource) {
        if (!pending) {
            registerReceiver(activity, new SignInResultReceiver(this, activity, taskSource));
            pending = true;
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Stores the receiver before registering it. It does not set pending itself, so direct callers
     * bypass the one-at-a-time guard.
     */
    public final void registerReceiver(Activity activity, BroadcastReceiver broadcastReceiver) {
        this.receiver = broadcastReceiver;
        LocalBroadcaster.getInstance(activity).registerReceiver(broadcastReceiver, new IntentFilter(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q}~")
        ));
    }

    public static AuthActionManager getInstance() {
        if (instance == null) instance = new AuthActionManager();
        return instance;
    }

    /**
     * Reads the static instance directly, so getInstance must have run first. With no stored
     * receiver it only resets the flag, so calling it twice does no harm.
     */
    @Internal
    public static void clearPending(Context context) {
        instance.pending = false;
        if (instance.receiver != null) LocalBroadcaster.getInstance(context).unregisterReceiver(instance.receiver);
        instance.receiver = null;
    }

    /**
     * Both listeners get the same manager, task source and context, so either outcome can complete
     * the task.
     */
    public static void linkAccount(AuthActionManager authActionManager, Intent intent, TaskCompletionSource taskCompletionSource, FirebaseUser firebaseUser, Context context) {
        firebaseUser.q3(credentialFromIntent(intent)).addOnSuccessListener(new SignInSuccessListener(authActionManager, taskCompletionSource, context)).addOnFailureListener(new SignInFailureListener(authActionManager, taskCompletionSource, context));
    }

    /**
     * Reads a zzaes parcel from a fixed extra key using its CREATOR and calls zze(true) on it. It
     * then converts the parcel to an AuthCredential with zze.p3. The intent must be non-null.
     */
    public static final AuthCredential credentialFromIntent(Intent intent) {
        Preconditions2.checkNotNull(intent);
        Parcelable.Creator<zzaes> creator = zzaes.CREATOR;
        zzaes credentialData = (zzaes) ParcelSerializer.readFromIntent(intent, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q}\u007f"), creator);
        credentialData.zze(true);
        return zze.p3(credentialData);
    }

    /**
     * Uses the same credential extraction as linkAccount but calls s3 on the user and attaches the
     * SignUp listener pair.
     */
    public static void reauthenticate(AuthActionManager authActionManager, Intent intent, TaskCompletionSource taskCompletionSource, FirebaseUser firebaseUser, Context context) {
        firebaseUser.s3(credentialFromIntent(intent)).addOnSuccessListener(new SignUpSuccessListener(authActionManager, taskCompletionSource, context)).addOnFailureListener(new SignUpFailureListener(authActionManager, taskCompletionSource, context));
    }

    /**
     * The only helper that works on FirebaseAuth rather than a user. Its success listener receives
     * the auth result.
     */
    public static void signInWithCredential(AuthActionManager authActionManager, Intent intent, TaskCompletionSource taskCompletionSource, FirebaseAuth firebaseAuth, Context context) {
        firebaseAuth.C(credentialFromIntent(intent)).addOnSuccessListener(new AuthResultSuccessListener(authActionManager, taskCompletionSource, context)).addOnFailureListener(new TaskFailureListener(authActionManager, taskCompletionSource, context));
    }
}
