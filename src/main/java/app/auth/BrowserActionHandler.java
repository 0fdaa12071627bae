/*
 * Holds one provider's settings and exposes them through the ProviderData getters: two non-empty
 * keys, an int code, a level, a timestamp, a URL and a FirebaseAuth. The getters map fields under
 * different names; for example getEmail returns primaryKey and getDisplayName returns url. It also
 * builds a formatted string from six arguments in a fixed order, and it launches view intents.
 * Those launches go either from a given activity or from the Firebase app's application context,
 * falling back to a second target when no activity can handle the first.
 */
package app.auth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.selmeria.Preconditions2;
import auth.credentials.ProviderData;
import com.google.firebase.auth.FirebaseAuth;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class BrowserActionHandler implements ProviderData {
    public final String primaryKey;
    public final String secondaryKey;
    public final int code;
    public final int level;
    public final long timestamp;
    public final String url;
    public final FirebaseAuth auth;

    /**
     * url and firebaseAuth are checked before any field is assigned. The two keys are checked as
     * they are stored, so a failed check leaves no half-built object.
     */
    public BrowserActionHandler(String primaryKey, String secondaryKey, int code, int level, long timestamp, String url, FirebaseAuth firebaseAuth) {
        Preconditions2.checkNotEmpty(url, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q~z"));
        Preconditions2.checkNotNull(firebaseAuth, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q~y"));
        this.primaryKey = Preconditions2.checkNotEmpty(primaryKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q~x"));
        this.secondaryKey = Preconditions2.checkNotEmpty(secondaryKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q~\u007f"));
        this.code = code;
        this.level = level;
        this.timestamp = timestamp;
        this.url = url;
        this.auth = firebaseAuth;
    }

    /**
     * Starts a view intent for the parsed URI from the given activity. If nothing can handle it,
     * ActivityNotFoundException reaches the caller.
     */
    public static final void openUrl(String str, Activity activity) {
        Preconditions2.checkNotNull(activity, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q~~"));
        Uri uri = Uri.parse(str);
        String VIEW = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{yu");
        // 268435456 is 0x10000000, Intent.FLAG_ACTIVITY_NEW_TASK.
        activity.startActivity(new Intent(VIEW, uri).addFlags(268435456));
    }

    /**
     * Both strings must be non-empty. The argument order is str2, str, primaryKey, str2 again,
     * secondaryKey, code, so the format string can refer to str2 twice. A null Locale passed to
     * String.format means no localization is applied.
     */
    @Override
    public final String getLocalizedValue(String str, String str2) {
        Preconditions2.checkNotEmpty(str, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q~}"));
        Preconditions2.checkNotEmpty(str2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q~|"));
        Object[] objArr = {str2, str, this.primaryKey, str2, this.secondaryKey, this.code};
        return String.format(null, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q~s"), objArr);
    }

    /**
     * Yields the same text as getLocalizedValue(userValue, appValue). The user value comes from
     * R2() on auth.m(), which must be non-null, and the app value is the FirebaseApp name from
     * auth.l(). For app name "A" and user value "U", the argument array is {A, U, primaryKey, A,
     * secondaryKey, code}.
     */
    @Override
    public final String getPhoneNumber() {
        String rawValue = Preconditions2.checkNotNull(auth.m(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q~r")).R2();
        String userValue = Preconditions2.checkNotEmpty(rawValue, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q\u007f{"));
        String appValue = auth.l().getName();
        // These repeat the argument checks made in getLocalizedValue so that both paths reject the
        // same empty input.
        Preconditions2.checkNotEmpty(userValue, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q~}"));
        Preconditions2.checkNotEmpty(appValue, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q~|"));
        Object[] objArr = {appValue, userValue, this.primaryKey, appValue, this.secondaryKey, this.code};
        return String.format(null, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q~s"), objArr);
    }

    /**
     * Tries str first and opens str2 only when no activity handles str. A failure on str2 is not
     * caught and propagates.
     */
    @Override
    public final void startSignIn(String str, String str2, Activity activity) {
        Preconditions2.checkNotEmpty(str, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q\u007fz"));
        Preconditions2.checkNotEmpty(str2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q\u007fy"));
        Preconditions2.checkNotNull(activity, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q~~"));
        try {
            openUrl(str, activity);
        } catch (ActivityNotFoundException unused) {
            openUrl(str2, activity);
        }
    }

    /**
     * Opens str through startBrowser. If no activity can handle it, a fixed fallback target is
     * opened instead, and a failure there propagates.
     */
    @Override
    public final void setVerificationCode(String str) {
        Preconditions2.checkNotEmpty(str, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q\u007fx"));
        try {
            startBrowser(str);
        } catch (ActivityNotFoundException unused) {
            startBrowser(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q\u007f\u007f"));
        }
    }

    /**
     * Starts the intent from the application context rather than an activity, which is why the
     * new-task flag is added.
     */
    public final void startBrowser(String url) {
        Context context = auth.l().getApplicationContext();
        Uri uri = Uri.parse(url);
        String VIEW = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{yu");
        context.startActivity(new Intent(VIEW, uri).addFlags(268435456));
    }

    @Override
    public final String getProviderId() {
        return this.secondaryKey;
    }

    @Override
    public final int getVersion() {
        return this.code;
    }

    @Override
    public final String getDisplayName() {
        return this.url;
    }

    @Override
    public final String getEmail() {
        return this.primaryKey;
    }

    @Override
    public final long getExpirationTime() {
        return this.timestamp;
    }

    @Override
    public final int getRequestCode() {
        return this.level;
    }
}
