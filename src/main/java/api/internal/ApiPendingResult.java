package api.internal;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import g.o0_2;
import jb.a_2;
import app.result.k_2;
import app.result.u_2;

/**
 * A pending result whose failed result is the given status itself.
 */
@a_2
public class ApiPendingResult extends BasePendingResult {

    @Deprecated
    public ApiPendingResult(@o0_2 Looper looper) {
        super(looper);
    }

    @a_2
    public ApiPendingResult(@o0_2 k_2 client) {
        super(client);
    }

    /**
     * A failed result is the Status object itself, so callers read the failure straight from the
     * result.
     */
    @Override
    @o0_2
    public final u_2 createFailedResult(@o0_2 Status status) {
        return status;
    }
}
