/*
 * Produces reCAPTCHA token Tasks for Firebase Auth calls and keeps a map from sanitized site keys
 * to Tasks. getTokenWithRecaptcha reuses a cached Task unless a refresh is forced. Otherwise
 * fetchToken calls auth.t0 with a fixed argument and continues it with
 * RecaptchaSiteKeyContinuation, and the chosen Task is then continued with an
 * ExecuteActionContinuation for the requested action. Both entry points call ensureInitialized
 * first and return a failed Task if it throws, so callers always receive a Task rather than an
 * exception.
 */
package app.auth;

import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.internal.firebase_auth_api.zzadq;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.HashMap;
import java.util.Map;

import app.annotation.Nullable;

public final class RecaptchaTokenManager {
    public final ActionCallback helper;
    public final FirebaseApp app;
    /**
     * Maps sanitized keys to token Tasks. A null lookup means nothing is cached for that key.
     */
    public final Map tokenCache = new HashMap();
    public final FirebaseAuth auth;
    @Nullable
    public zzadq recaptchaClient;

    public RecaptchaTokenManager(FirebaseApp firebaseApp, FirebaseAuth firebaseAuth) {
        this.app = firebaseApp;
        this.auth = firebaseAuth;
        this.helper = new NoOpRecaptchaCallback();
    }

    public static void ensureInitialized() throws RecaptchaException2 {

    }

    /**
     * Returns false when no client has been set. Otherwise the result is whatever the client's zzc
     * check returns.
     */
    public final boolean isRecaptchaReady() {
        zzadq client = this.recaptchaClient;
        return client != null && client.zzc();
    }

    public static void setRecaptchaClient(RecaptchaTokenManager manager, zzadq client) {
        manager.recaptchaClient = client;
    }

    public static String sanitizeKey(@Nullable String str) {
        // When zzac.zzd(str) is true, a fixed default key replaces str. Every other string is
        // returned unchanged.
        return zzac.zzd(str) ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ztz") : str;
    }

    @Nullable
    public final Task getCachedToken(String str) {
        return (Task) this.tokenCache.get(str);
    }

    public final Task fetchToken(@Nullable String str, Boolean bool) {
        try {
            ensureInitialized();
        } catch (RecaptchaException2 e) {
            return Tasks.forException(e);
        }

        String sanitized = sanitizeKey(str);

        // Unless a refresh is forced, a cached Task for the key is returned as it is, whether it
        // is still running, has succeeded or has failed.
        if (!bool) {
            Task cached = getCachedToken(sanitized);
            if (cached != null) {
                return cached;
            }
        }
        // On a cache miss or a forced refresh, the Task from auth.t0 is continued by
        // RecaptchaSiteKeyContinuation, which is given this manager and the sanitized key.
        return this.auth.t0(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z{y")).continueWithTask(new RecaptchaSiteKeyContinuation(this, sanitized));
    }

    public final Task getTokenWithRecaptcha(@Nullable String str, Boolean bool, RecaptchaAction recaptchaAction) {
        try {
            ensureInitialized();
        } catch (RecaptchaException2 e) {
            return Tasks.forException(e);
        }

        String sanitized = sanitizeKey(str);
        Task cached = getCachedToken(sanitized);
        // A fetch happens when the refresh is forced or nothing is cached. For example, bool false
        // with a cached Task skips fetchToken entirely.
        if (bool || cached == null) {
            cached = fetchToken(sanitized, bool);
        }
        // continueWithTask runs for a failed token Task as well, so ExecuteActionContinuation also
        // sees fetch failures.
        return cached.continueWithTask(new ExecuteActionContinuation(this, recaptchaAction));
    }
}
