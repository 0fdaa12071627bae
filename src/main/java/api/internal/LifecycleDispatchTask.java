/*
 * Brings a callback that joined late up to the owner fragment's current lifecycle state by calling
 * the lifecycle methods it missed, in order.
 */
package api.internal;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleDispatchTask implements Runnable {
	public final SupportLifecycleFragment owner;
	public final LifecycleCallback callback;
	public final String key;
	public LifecycleDispatchTask(SupportLifecycleFragment owner, LifecycleCallback callback, String key) {
		this.owner = owner;
		this.callback = callback;
		this.key = key;
	}
	@Override
	public final void run() {
		// Each check reads the state again. With state 5 the callback gets onCreate with its saved
		// sub-bundle or null, then onStart, onResume, onStop and onDestroy.
		if(SupportLifecycleFragment.getState(owner) > 0) {
			callback.onCreate(SupportLifecycleFragment.getSavedBundle(owner) != null ? SupportLifecycleFragment.getSavedBundle(owner).getBundle(key) : null);
		}
		if(SupportLifecycleFragment.getState(owner) >= 2) {
			callback.onStart();
		}
		if(SupportLifecycleFragment.getState(owner) >= 3) {
			callback.onResume();
		}
		if(SupportLifecycleFragment.getState(owner) >= 4) {
			callback.onStop();
		}
		if(SupportLifecycleFragment.getState(owner) >= 5) {
			callback.onDestroy();
		}
	}
}
