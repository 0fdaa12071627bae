/*
 * A BasePendingResult built from either a looper (deprecated) or an ApiClient, whose failure value
 * is the Status it receives.
 */
package api.internal;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import app.result.BasePendingResult;

import androidx.annotation.NonNull;
import jb.a_2;
import app.result.ApiClient;
import com.google.android.gms.common.api.Result;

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
    public ApiPendingResult(@NonNull ApiClient client) {
        super(client);
    }

    @Override
    @NonNull
    public final Result createFailedResult(@NonNull Status status) {
        // Status is itself a Result, so the failed result is the very status object passed in,
        // with no wrapping.
        return status;
    }
}
