/*
 * Turns sign-in outcomes persisted in SharedPreferences into cached Tasks. restore reads the
 * stored entries only for the matching app name, builds a cached Task or provider Task, records
 * the stored timestamp and removes the stored keys. The getters hand these Tasks out only within
 * one hour of that timestamp. clear wipes the stored keys and the in-memory task, and the single
 * shared instance is reached through getInstance.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import app.annotation.Nullable;
import app.selmeria.Preconditions2;
import app.parcel.ParcelCodec;
import app.util.DefaultClock;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaap;
import com.google.android.gms.internal.firebase_auth_api.zzaes;
import com.google.android.gms.internal.firebase_auth_api.zzam;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.zze;
import com.telnenor.security.StringDecoder;

import java.util.List;

public final class PendingSignInCache {
    /**
     * Epoch milliseconds recorded with the restored entry; 0 means nothing restored or cleared,
     * which makes both getters return null.
     */
    public long cachedTimestamp = 0;
    /**
     * Eight keys removed together by clearPreferences.
     */
    public static final zzam<String> PREF_KEYS = zzam.zzj(StringDecoder.decode("}zpxy"), StringDecoder.decode("}zpxx"), StringDecoder.decode("}{uz}"), StringDecoder.decode("}{z}{"), StringDecoder.decode("}zpx\u007f"), StringDecoder.decode("x~ry"), StringDecoder.decode("}zpx~"), StringDecoder.decode("}~v{"));
    public static final PendingSignInCache INSTANCE = new PendingSignInCache();
    public Task cachedProviderTask;
    public Task cachedTask;

    public static final void clearPreferences(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        List b = PREF_KEYS;
        int size = b.size();
        int i = 0;
        while (i < size) {
            Object obj = b.get(i);
            i++;
            edit.remove((String) obj);
        }
        // commit writes synchronously, so the removals are stored before restore or clear returns.
        edit.commit();
    }

    public static PendingSignInCache getInstance() {
        return INSTANCE;
    }

    @Nullable
    public final Task getCachedTask() {
        // Within one hour (3600000 ms) of cachedTimestamp the task is returned: saved at T, read
        // at T plus 59 minutes gives the task, at T plus 61 minutes gives null.
        if (DefaultClock.getInstance().currentTimeMillis() - cachedTimestamp < 3600000) {
            return this.cachedTask;
        }
        return null;
    }

    @Nullable
    public final Task getCachedProviderTask() {
        if (DefaultClock.getInstance().currentTimeMillis() - cachedTimestamp < 3600000) {
            return this.cachedProviderTask;
        }
        return null;
    }

    public final void clear(Context context) {
        Preconditions2.checkNotNull(context);
        clearPreferences(context.getSharedPreferences(StringDecoder.decode("}}py}"), 0));
        // Resetting the timestamp to 0 makes the elapsed time exceed an hour, so both getters
        // return null afterwards.
        this.cachedTask = null;
        cachedTimestamp = 0;
    }

    public final void restore(FirebaseAuth firebaseAuth) {
        Preconditions2.checkNotNull(firebaseAuth);
        SharedPreferences sharedPreferences = firebaseAuth.l().getApplicationContext().getSharedPreferences(StringDecoder.decode("}}py}"), 0);
        // Nothing is restored unless the stored app name equals this FirebaseAuth app's name, so
        // state saved for another app instance is left in place.
        if (firebaseAuth.l().getName().equals(sharedPreferences.getString(StringDecoder.decode("}zpxy"), StringDecoder.decode("\u007fy")))) {
            String string;
            int i;
            // Three mutually exclusive branches are tried in order, chosen by which stored key
            // exists; each reads cachedTimestamp from storage, defaulting to 0, and calls
            // clearPreferences.
            if (sharedPreferences.contains(StringDecoder.decode("}zpx\u007f"))) {
                zzaes unmarshal = ParcelCodec.unmarshal(sharedPreferences.getString(StringDecoder.decode("}zpx\u007f"), StringDecoder.decode("\u007fy")), zzaes.CREATOR);
                string = sharedPreferences.getString(StringDecoder.decode("}{uz}"), StringDecoder.decode("\u007fy"));
                String string2 = sharedPreferences.getString(StringDecoder.decode("}{z}{"), null);
                String string3 = sharedPreferences.getString(StringDecoder.decode("}zpxx"), StringDecoder.decode("\u007fy"));
                cachedTimestamp = sharedPreferences.getLong(StringDecoder.decode("}~v{"), 0);
                // When present, string2 is applied both to FirebaseAuth through A and to the
                // unmarshalled zzaes through zzf before the task is built.
                if (string2 != null) {
                    firebaseAuth.A(string2);
                    unmarshal.zzf(string2);
                }
                i = -1;
                // hashCode narrows the stored operation string to one of three cases and equals
                // confirms it, giving index 0, 1 or 2; any other string keeps -1 and leaves
                // cachedTask null.
                switch (string.hashCode()) {
                    case -98509410:
                        if (string.equals(StringDecoder.decode("}~rus"))) {
                            i = 2;
                            break;
                        }
                        break;
                    case 175006864:
                        if (string.equals(StringDecoder.decode("}~ru|"))) {
                            i = 1;
                            break;
                        }
                        break;
                    case 1450464913:
                        if (string.equals(StringDecoder.decode("}~rur"))) {
                            i = 0;
                            break;
                        }
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        this.cachedTask = firebaseAuth.C(zze.p3(unmarshal));
                        break;
                    case 1:
                        // Cases 1 and 2 only build a task when b() of firebaseAuth.m() equals the
                        // stored string3; otherwise cachedTask is null.
                        if (firebaseAuth.m().b().equals(string3)) {
                            this.cachedTask = firebaseAuth.u0(firebaseAuth.m(), zze.p3(unmarshal));
                            break;
                        }
                        this.cachedTask = null;
                        break;
                    case 2:
                        if (firebaseAuth.m().b().equals(string3)) {
                            this.cachedTask = firebaseAuth.w0(firebaseAuth.m(), zze.p3(unmarshal));
                            break;
                        }
                        this.cachedTask = null;
                        break;
                    default:
                        this.cachedTask = null;
                        break;
                }
                clearPreferences(sharedPreferences);
            } else if (sharedPreferences.contains(StringDecoder.decode("}zry~"))) {
                string = sharedPreferences.getString(StringDecoder.decode("}zry~"), StringDecoder.decode("\u007fy"));
                String string4 = sharedPreferences.getString(StringDecoder.decode("}{uz}"), StringDecoder.decode("\u007fy"));
                cachedTimestamp = sharedPreferences.getLong(StringDecoder.decode("}~v{"), 0);
                // The stored string becomes a successful provider Task only when string4 equals
                // the expected value; any other value stores null.
                this.cachedProviderTask = !string4.equals(StringDecoder.decode("}}py|")) ? null : Tasks.forResult(string);
                clearPreferences(sharedPreferences);
            } else if (sharedPreferences.contains(StringDecoder.decode("x~ry"))) {
                // 17062 is only a fallback, since this branch requires the key to exist; the
                // Status is turned into a failed cachedTask through zzaap.zza.
                i = sharedPreferences.getInt(StringDecoder.decode("x~ry"), 17062);
                String errorMessage = sharedPreferences.getString(StringDecoder.decode("}zpx~"), StringDecoder.decode("\u007fy"));
                Status status = new Status(i, errorMessage);
                cachedTimestamp = sharedPreferences.getLong(StringDecoder.decode("}~v{"), 0);
                clearPreferences(sharedPreferences);
                this.cachedTask = Tasks.forException(zzaap.zza(status));
            }
        }
    }
}
