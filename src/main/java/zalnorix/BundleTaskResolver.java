/*
 * Continuation that turns a finished Task into its Bundle result, or into an IOException whose
 * cause is the Task's exception. INSTANCE holds no state, so one object can serve every chain.
 */
package zalnorix;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.telnenor.security.StringCipher;

import java.io.IOException;

/** {@link Continuation} that unwraps a {@code Task<Bundle>} result; rethrows
 *  as {@link IOException} on failure. */
public final class BundleTaskResolver implements Continuation {

    public static final BundleTaskResolver INSTANCE = new BundleTaskResolver();

    @Override
    public final Object then(Task task) throws IOException {
        if (task.isSuccessful()) {
            // The cast throws ClassCastException if the result is not a Bundle, while a null
            // result passes through.
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable(StringCipher.decode("~zwy}"), 3)) {
            Exception exc = task.getException();
            new StringBuilder(String.valueOf(exc).length() + 22);
        }
        throw new IOException(StringCipher.decode("}|p}y"), task.getException());
    }
}
