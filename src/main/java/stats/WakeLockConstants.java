/*
 * Holds two shared constants: a ComponentName and a deprecated fixed key string.
 */
package stats;

import android.content.ComponentName;

import annotation.NonNull;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import keep.KeepAnnotation;

@KeepAnnotation
public final class WakeLockConstants {
    /**
     * Both names come from the string helper once, at class initialization.
     */
    @NonNull
    public static final ComponentName component = new ComponentName(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z\u007f") ,
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}v{"));
    @KeepAnnotation
    @Deprecated
    @NonNull
    public static final String wakeLockKey = "WAKE_LOCK_KEY";
}
