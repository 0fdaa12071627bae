/*
 * Posted by LifecycleFragment.addCallback to replay, in lifecycle order, each event the fragment
 * has already passed through to the one newly added callback.
 */
package api.internal;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleReplayTask implements Runnable {
	public final LifecycleFragment owner;
	public final LifecycleCallback callback;
	public final String key;
	@Override
	public final void run() {
		// The state is read at run time. With state 3 the callback gets onCreate with its saved
		// sub-bundle or null, then onStart and onResume.
		if (LifecycleFragment.getState(owner) > 0) {
			callback.onCreate(LifecycleFragment.getSavedState(owner) != null ? LifecycleFragment.getSavedState(owner).getBundle(key) : null);
		}
		if (LifecycleFragment.getState(owner) >= 2) {
			callback.onStart();
		}
		if (LifecycleFragment.getState(owner) >= 3) {
			callback.onResume();
		}
		if (LifecycleFragment.getState(owner) >= 4) {
			callback.onStop();
		}
		if (LifecycleFragment.getState(owner) >= 5) {
			callback.onDestroy();
		}
	}
	public LifecycleReplayTask(LifecycleFragment owner, LifecycleCallback callback, String key) {
		this.owner = owner;
		this.callback = callback;
		this.key = key;
	}
}
