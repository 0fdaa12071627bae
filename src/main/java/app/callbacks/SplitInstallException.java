package app.callbacks;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** A split install request failed with the given error code. */
public final class SplitInstallException extends ApiException {
    public SplitInstallException(int errorCode) {
        super(new Status(errorCode, String.format("Split Install Error(%d)", errorCode)));
    }

    public final int getErrorCode() {
        return getStatusCode();
    }
}
