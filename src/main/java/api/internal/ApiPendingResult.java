package api.internal;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import androidx.annotation.NonNull;
import jb.a_2;
import app.result.k_2;
import app.result.u_2;

/**
 * A pending result whose failed result is the given status itself.
 */
@a_2
public class ApiPendingResult extends BasePendingResult {

    @Deprecated
    public ApiPendingResult(@NonNull Looper looper) {
        super(looper);
    }

    @a_2
    public ApiPendingResult(@NonNull k_2 client) {
        super(client);
    }

    /**
     * A failed result is the Status object itself, so callers read the failure straight from the
     * result.
     */
    @Override
    @NonNull
    public final u_2 createFailedResult(@NonNull Status status) {
        return status;
    }
}
