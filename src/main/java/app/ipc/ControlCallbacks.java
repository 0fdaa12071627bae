/*
 * Declares callback contracts for connection and disconnection events, a connection result, and
 * success or failure.
 */
package app.ipc;

import app.share.ConnectionResult2;

public interface ControlCallbacks {

	public interface ResultCallback {
		void onResult(ConnectionResult2 result);
	}

	public interface StateCallback {
		void onSuccess();
		void onFailure();
	}

	void onConnected();
	void onDisconnected();

}
