/*
 * Callback receiving the non-null ConnectionResult of a failed connection attempt. The keep
 * annotations protect the interface and its method.
 */
package api.internal;

import annotation.NonNull;
import app.selmeria.Observed;
import com.google.android.gms.common.ConnectionResult;
import sdk.KeepAnnotation;

@KeepAnnotation
public interface OnConnectionFailedListener {
    @KeepAnnotation
    @Observed
    void onConnectionFailed(@NonNull ConnectionResult result);
}
