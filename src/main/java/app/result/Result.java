/*
 * Narrows the platform Result interface by restating getStatus() as non-null.
 */
package app.result;

import com.google.android.gms.common.api.Status;

import annotation.NonNull;

public interface Result extends com.google.android.gms.common.api.Result {
    @NonNull
    Status getStatus();
}
