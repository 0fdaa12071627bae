package api.internal;

import com.google.android.gms.common.api.Status;

import androidx.annotation.NonNull;
import jb.a_2;

/**
 * A factory for converting a {@link Status} to an exception.
 */
@a_2
public interface StatusExceptionFactory {

    /**
     * Returns an exception for the given {@link Status}.
     *
     * @param status Status for which to return an exception
     * @return an exception for the given Status
     */
    @a_2
    @NonNull
    Exception toException(@NonNull Status status);
}
