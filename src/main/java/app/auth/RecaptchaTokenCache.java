package app.auth;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

/** The reCAPTCHA token of the last finished check, kept for the next phone verification. */
public final class RecaptchaTokenCache {
    private static final RecaptchaTokenCache INSTANCE = new RecaptchaTokenCache();

    private Task<String> token;

    public static RecaptchaTokenCache getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        return token;
    }

    public synchronized void setToken(Task<String> token) {
        this.token = token;
    }

    /** Forgets the old token before a new check starts. */
    public synchronized void initialize(Context context, FirebaseAuth auth) {
        this.token = null;
    }
}
