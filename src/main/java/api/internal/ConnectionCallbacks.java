/*
 * Callbacks for when a connection is established, with an optional hint Bundle, or suspended, with
 * an integer cause.
 */
package api.internal;

import android.os.Bundle;
import annotation.Nullable;
import app.selmeria.KeepName;
import sdk.KeepAnnotation;

/**
 * Callbacks for events related to connection state.
 */
@KeepAnnotation
public interface ConnectionCallbacks
{
	@KeepAnnotation
	@KeepName
	void onConnected(@Nullable Bundle hint);

	@KeepAnnotation
	@KeepName
	void onConnectionSuspended(int cause);
}
