package app.selmeria;

import com.google.android.gms.common.api.Status;

import app.result.ApiException;

/** Maps a status to the exception StatusResults gives for it (resolvable or plain). */
public final class IdentityConverter implements ResultMapper {
    @Override
    public ApiException convert(Status status) {
        return StatusResults.fromStatus(status);
    }
}
