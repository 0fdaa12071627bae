package api.internal;

import com.google.android.gms.common.api.Status;

import g.o0_2;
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
    @o0_2
    Exception toException(@o0_2 Status status);
}
