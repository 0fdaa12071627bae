/*
 * Builds a wake lock key from the process id, the lock object's identity hash and a tag.
 */
package stats;

import android.os.PowerManager;
import android.text.TextUtils;

import annotation.NonNull;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import keep.KeepAnnotation;

@KeepAnnotation
@Deprecated
public class WakeLockKeyUtils {
    @NonNull
    @KeepAnnotation
    public static String createKey(@NonNull PowerManager.WakeLock wakeLock, @NonNull String wakeLockTag) {
        // The pid fills the high 32 bits and the identity hash the low 32, e.g. pid 1 and hash 5
        // give 4294967301; a negative hash is sign-extended, so the result is then just that
        // negative hash.
        String objHash = String.valueOf((long) android.os.Process.myPid() << 32 | System.identityHashCode(wakeLock));
        // A null or empty tag is replaced by a fixed fallback suffix.
        String suffix = TextUtils.isEmpty(wakeLockTag) ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy") : wakeLockTag;
        return String.valueOf(objHash).concat(String.valueOf(suffix));
    }
}
