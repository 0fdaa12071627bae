package authinternal;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.telnenor.security.StringDecoder;

import app.auth.AuthActionManager;
import app.auth.PendingSignInCache;

/**
 * The web sign-in flows of FirebaseAuth that leave the app: a receiver waits for the flow's result
 * (AuthActionManager), and the pending flow is written to the preferences that
 * PendingSignInCache restores from when the app was stopped meanwhile.
 */
public final class ResultHandler {
    private static final ResultHandler INSTANCE = new ResultHandler();

    public static ResultHandler getInstance() {
        return INSTANCE;
    }

    /** Restores a flow that finished while the app was gone. */
    public void attach(FirebaseAuth auth) {
        PendingSignInCache.getInstance().restore(auth);
    }

    public Task getPending() {
        return PendingSignInCache.getInstance().getCachedTask();
    }

    public boolean startSignIn(Activity activity, TaskCompletionSource source, FirebaseAuth auth) {
        return AuthActionManager.getInstance().registerResultReceiver(activity, source);
    }

    public boolean startLinking(Activity activity, TaskCompletionSource source, FirebaseAuth auth, FirebaseUser user) {
        return AuthActionManager.getInstance().registerReauthReceiver(activity, source, auth, user);
    }

    // The keys are the ones PendingSignInCache.restore reads: the app's name, then the user's id.
    public void persistSignIn(Context context, FirebaseAuth auth) {
        prefs(context).edit().putString(StringDecoder.decode("}zpxy"), auth.l().getName()).commit();
    }

    public void persistLinking(Context context, FirebaseAuth auth, FirebaseUser user) {
        prefs(context).edit()
                .putString(StringDecoder.decode("}zpxy"), auth.l().getName())
                .putString(StringDecoder.decode("}zpxx"), user.b())
                .commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(StringDecoder.decode("}}py}"), 0);
    }
}
