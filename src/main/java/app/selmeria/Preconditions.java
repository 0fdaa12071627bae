/*
 * Static argument and state checks that throw on failure, plus thread checks that also log before
 * throwing. Null and empty-string checks raise IllegalArgumentException. State and thread checks
 * raise IllegalStateException, using the caller's message through String.valueOf when one is
 * given. The class cannot be instantiated, because its constructor throws unconditionally.
 */
package app.selmeria;

import android.os.Looper;

import annotation.NonNull;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import dataflow.EnsuresNonNull;
import keep.KeepAnnotation;
import nullness.Nullable;
import strings.LikeClauseBuilder;

@KeepAnnotation
public final class Preconditions {

    public Preconditions() {
        // Any call, including one made through reflection, fails with AssertionError.
        throw new AssertionError(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqx}"));
    }

    @KeepAnnotation
    public static void checkOnMainThread(@NonNull String errorMessage) {
        // Compares thread objects rather than loopers, so it also works on a thread that has no
        // Looper of its own.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            String valueOf = String.valueOf(Thread.currentThread());
            String valueOf2 = String.valueOf(Looper.getMainLooper().getThread());
            // Logs both thread descriptions before throwing, so the log shows which thread made
            // the call.
            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqy{"), LikeClauseBuilder.concat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqx|"), valueOf, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqxs"), valueOf2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqxr")));
            throw new IllegalStateException(errorMessage);
        }
    }

    @KeepAnnotation
    public static void checkNotOnMainThread(@NonNull String errorMessage) {
        // Mirror of checkOnMainThread: throws only when the current thread is the main looper's
        // thread.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            String valueOf = String.valueOf(Thread.currentThread());
            String valueOf2 = String.valueOf(Looper.getMainLooper().getThread());
            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqy{"), LikeClauseBuilder.concat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqyz"), valueOf, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqyy"), valueOf2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqxr")));
            throw new IllegalStateException(errorMessage);
        }
    }

    @KeepAnnotation
    @EnsuresNonNull("#1")
    public static void checkNotNull(@Nullable Object reference) {
        if (reference == null) {
            // Without a caller message, a fixed text from the string helper becomes the exception
            // message.
            throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~spx"));
        }
    }

    @KeepAnnotation
    @EnsuresNonNull("#1")
    public static void checkNotNull(@Nullable Object reference, @NonNull Object errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null" rather than failing.
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    @KeepAnnotation
    public static void checkNull(@Nullable Object reference) {
        // The opposite of checkNotNull: any non-null reference is rejected.
        if (reference != null) {
            throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqyx"));
        }
    }

    @KeepAnnotation
    public static void checkNull(@Nullable Object reference, @NonNull Object errorMessage) {
        if (reference != null) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    @KeepAnnotation
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    @KeepAnnotation
    public static void checkState(boolean expression, @NonNull Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }


    /** Throws when the string is null or empty; hands it back otherwise. */
    public static String checkNotEmpty(@Nullable String string, @NonNull Object errorMessage) {
        // TextUtils.isEmpty treats both null and zero-length strings as empty, so "" fails but " "
        // passes.
        if (android.text.TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return string;
    }

    /** Throws unless the caller runs on the handler's thread. */
    public static void checkHandlerThread(@NonNull android.os.Handler handler, @NonNull String errorMessage) {
        // myLooper is null on a thread without a Looper, which never equals the handler's looper,
        // so such threads fail.
        if (android.os.Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
