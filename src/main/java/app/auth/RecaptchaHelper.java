/*
 * Produces a TokenHolder for a FirebaseAuth request. verifyClient returns an empty holder when
 * zzacn.zzg or the new-user flag holds, reuses a successful token from RecaptchaTokenCache, and
 * otherwise may try a Play Integrity token before falling back to launchRecaptcha. launchRecaptcha
 * starts RecaptchaActivity and completes the caller's TaskCompletionSource through
 * TokenSuccessListener or RecaptchaFailureListener. The token field holds a value reused by later
 * integrity attempts.
 */
package app.auth;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.annotation.Nullable;
import app.selmeria.Preconditions2;

import auth.credentials.PlaceholderCredential;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaap;
import com.google.android.gms.internal.firebase_auth_api.zzabb;
import com.google.android.gms.internal.firebase_auth_api.zzacn;
import com.google.android.gms.internal.firebase_auth_api.zzadn;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.telnenor.security.StringDecoder;

public final class RecaptchaHelper {
    public static final String TAG = "f1";
    public static final RecaptchaHelper INSTANCE = new RecaptchaHelper();
    public String token = null;

    public final Task<TokenHolder> verifyClient(FirebaseAuth firebaseAuth, @Nullable String str, @Nullable Activity activity, boolean z, boolean z2) {
        Task<TokenHolder> forResult;
        TokenData2 tokenData2 = (TokenData2) firebaseAuth.n();
        RecaptchaTokenCache instance = RecaptchaTokenCache.getInstance();
        if (!(zzacn.zzg(firebaseAuth.l()) || tokenData2.isNewUserFlag())) {
            String str2 = TAG;
            boolean isVerifiedFlag = tokenData2.isVerifiedFlag();
            Logger.debug(str2, StringDecoder.decode("}}qux") + z2 + StringDecoder.decode("}}qu\u007f") + isVerifiedFlag);
            // The verified flag forces the reCAPTCHA path: with z true and z2 false the integrity
            // route runs only if isVerifiedFlag() is false.
            z2 = z2 | tokenData2.isVerifiedFlag();
            final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            Task task = instance.getToken();
            if (task != null) {
                // A successful cached token returns at once as a reCAPTCHA-only holder; a failed
                // one is logged and a new token is requested below.
                if (task.isSuccessful()) {
                    return Tasks.forResult(new TokenHolder((String) task.getResult(), null));
                }

                String str3 = String.valueOf(task.getException().getMessage());
                Logger.debug(str2, StringDecoder.decode("}}qu~").concat(str3));
                Logger.debug(str2, StringDecoder.decode("}}qu}"));
            }

            // z false or z2 true goes straight to launchRecaptcha; only z true with z2 false tries
            // an integrity token first.
            if (!z || z2) {
                launchRecaptcha(firebaseAuth, instance, activity, taskCompletionSource);
            } else {
                IntegrityManager create = IntegrityManagerFactory.create(firebaseAuth.l().getApplicationContext());

                (!TextUtils.isEmpty(this.token) ? Tasks.forResult(new zzadn(this.token)) : firebaseAuth.s0()).continueWithTask(firebaseAuth.Y(), new IntegrityTokenContinuation(this, str, create)).addOnCompleteListener(integrityTask -> {
                    // Success requires a non-null response with a non-empty token, which fills
                    // only integrityToken; anything else is logged and falls back to
                    // launchRecaptcha with the same source.
                    if (integrityTask.isSuccessful() && integrityTask.getResult() != null
                            && !TextUtils.isEmpty(((IntegrityTokenResponse) integrityTask.getResult()).token())) {
                        taskCompletionSource.setResult(new TokenHolder(null, ((IntegrityTokenResponse) integrityTask.getResult()).token()));
                        return;
                    }
                    String message = String.valueOf(integrityTask.getException() == null
                            ? StringDecoder.decode("\u007fy")
                            : integrityTask.getException().getMessage());
                    Logger.debug(TAG, StringDecoder.decode("}}qu|").concat(message));
                    launchRecaptcha(firebaseAuth, instance, activity, taskCompletionSource);
                });
            }
            // The returned Task completes later, from whichever path ends up setting
            // taskCompletionSource.
            forResult = taskCompletionSource.getTask();
        } else {
            // Returns a completed holder with both tokens null.
            forResult = Tasks.forResult(new TokenHolder(null, null));
        }
        return forResult;
    }

    public final void launchRecaptcha(FirebaseAuth firebaseAuth, RecaptchaTokenCache recaptchaTokenCache, Activity activity, TaskCompletionSource<TokenHolder> taskCompletionSource) {
        // Without an activity no screen can be started, so the caller's source fails with
        // PlaceholderCredential.
        if (activity == null) {
            taskCompletionSource.setException(new PlaceholderCredential());
            return;
        }
        recaptchaTokenCache.initialize(firebaseAuth.l().getApplicationContext(), firebaseAuth);
        Preconditions2.checkNotNull(activity);
        TaskCompletionSource taskCompletionSource2 = new TaskCompletionSource();
        Status status;
        Task forException;
        // When the result receiver can't be registered, a failed task with status 17057 takes the
        // place of the activity result.
        if (!AuthActionManager.getInstance().registerResultReceiver(activity, taskCompletionSource2)) {
            status = new Status(17057, StringDecoder.decode("}}qus"));
            forException = Tasks.forException(zzaap.zza(status));
        } else {
            // The intent targets RecaptchaActivity inside the calling app's own package and
            // carries the API key, the optional q() value, the zzabb value and the app name.
            Intent intent = new Intent(StringDecoder.decode("}}py|"));
            intent.setClass(activity, RecaptchaActivity.class);
            intent.setPackage(activity.getPackageName());
            String i = firebaseAuth.l().getOptions().getApiKey();
            intent.putExtra(StringDecoder.decode("}{z}\u007f"), i);
            if (!TextUtils.isEmpty(firebaseAuth.q())) {
                String q = firebaseAuth.q();
                intent.putExtra(StringDecoder.decode("}~ruz"), q);
            }

            String zzb = zzabb.zza().zzb();
            intent.putExtra(StringDecoder.decode("}~ru{"), zzb);
            String r = firebaseAuth.l().getName();
            intent.putExtra(StringDecoder.decode("}}qur"), r);

            activity.startActivity(intent);
            forException = taskCompletionSource2.getTask();
        }
        // Both outcomes are forwarded to the caller's source: success as a reCAPTCHA token holder,
        // failure through RecaptchaFailureListener.
        forException.addOnSuccessListener(new TokenSuccessListener(this, taskCompletionSource)).addOnFailureListener(new RecaptchaFailureListener(this, taskCompletionSource));
    }

    public static RecaptchaHelper getInstance() {
        return INSTANCE;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * A non-empty value set here makes later verifyClient calls reuse it instead of calling s0().
     */
    public static void setToken(RecaptchaHelper recaptchaHelper, String str) {
        recaptchaHelper.token = str;
    }
}
