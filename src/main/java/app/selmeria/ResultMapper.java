package app.selmeria;

import com.google.android.gms.common.api.Status;

import app.result.ApiException;

/** Turns the failed status of a pending result into the exception its task fails with. */
public interface ResultMapper {
    ApiException convert(Status status);
}
