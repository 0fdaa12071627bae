/*
 * A headless Fragment that keeps a lifecycle state number and passes each lifecycle event,
 * activity result, saved state and dump on to LifecycleCallback objects kept by string key.
 * getOrAddFragment finds or adds one fragment per activity and caches it in a weak map.
 * addCallback registers a callback and, once the fragment is created, posts a LifecycleReplayTask
 * to the main looper to replay the events that callback missed. The state is 0 before onCreate,
 * then 1 created, 2 started, 3 resumed, 4 stopped and 5 destroyed; isCreated, isStarted and the
 * replay task read it.
 */
package api.internal;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.collection.ArrayMap;
import annotation.NonNull;
import annotation.Nullable;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.common.zzi;
import com.telnenor.security.StringDecoder;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleFragment extends Fragment implements LifecycleHost {
	/**
	 * Values are WeakReferences because a strongly held fragment references its activity, which
	 * would keep the weak key reachable and the entry alive.
	 */
	public static final WeakHashMap fragmentsByActivity = new WeakHashMap();
	/**
	 * Wrapped in a synchronized map. Each key also names that callback's sub-bundle in the saved
	 * state.
	 */
	public final Map callbacks = Collections.synchronizedMap(new ArrayMap());
	public int state = 0;
	@Nullable
	public Bundle savedState;
	public static LifecycleFragment getOrAddFragment(Activity activity) {
		String tag = StringDecoder.decode("x}p");
		LifecycleFragment resultFragment;
		WeakReference reference = (WeakReference) fragmentsByActivity.get(activity);
		// On a cache miss the fragment manager is searched by tag, so a fragment that survived
		// activity recreation is reused and re-cached.
		if(reference != null && (resultFragment = (LifecycleFragment) reference.get()) != null) return resultFragment;
		try {
			resultFragment = (LifecycleFragment) activity.getFragmentManager().findFragmentByTag(tag);
		} catch (ClassCastException classCastException) {
			// A fragment of another class registered under the same tag is reported as an
			// IllegalStateException.
			throw new IllegalStateException(StringDecoder.decode("x}q"), classCastException);
		}
		// A fragment that is being removed is replaced. commitAllowingStateLoss lets the add go
		// through even after the activity has saved its state.
		if(resultFragment == null || resultFragment.isRemoving()) {
			resultFragment = new LifecycleFragment();
			activity.getFragmentManager().beginTransaction().add(resultFragment, tag).commitAllowingStateLoss();
		}
		fragmentsByActivity.put(activity, new WeakReference<>(resultFragment));
		return resultFragment;
	}
	@Override
	public final void addCallback(String key, @NonNull LifecycleCallback callback) {
		// Duplicate keys are rejected, so each key maps to one callback for the life of the
		// fragment.
		if(callbacks.containsKey(key)) throw new IllegalArgumentException(android.support.v4.media.l_2.a(StringDecoder.decode("x}v"), key, StringDecoder.decode("x}w")));
		callbacks.put(key, callback);
		// The replay task reads the state when it runs, not when it is posted, so it catches the
		// callback up to wherever the fragment is by then.
		if(state > 0) new zzi(Looper.getMainLooper()).post(new LifecycleReplayTask(this, callback, key));
	}
	@Override
	public final void dump(String prefix, @Nullable FileDescriptor fd, PrintWriter writer, @Nullable String[] args) {
		super.dump(prefix, fd, writer, args);
		for(LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
			callback.dump(prefix, fd, writer, args);
		}
	}
	@Override
	@Nullable
	public final <T extends LifecycleCallback> T getCallback(String key, Class<T> clazz) {
		return clazz.cast(callbacks.get(key));
	}
	@Override
    @Nullable
    public final Activity getHostActivity() {
		return getActivity();
	}
	@Override
	public final boolean isCreated() {
		return state > 0;
	}
	@Override
	public final boolean isStarted() {
		return state >= 2;
	}
	@Override
	public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		for(LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
			callback.onActivityResult(requestCode, resultCode, data);
		}
	}
	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		state = 1;
		savedState = savedInstanceState;
		// Each callback receives only the sub-bundle that onSaveInstanceState stored under its
		// key, or null on a first creation.
		for(Map.Entry e : (Set<Map.Entry>) callbacks.entrySet()) {
			((LifecycleCallback) e.getValue()).onCreate(savedInstanceState != null ? savedInstanceState.getBundle((String) e.getKey()) : null);
		}
	}
	@Override
	public final void onDestroy() {
		super.onDestroy();
		state = 5;
		for(LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
			callback.onDestroy();
		}
	}
	@Override
	public final void onResume() {
		super.onResume();
		state = 3;
		for(LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
			callback.onResume();
		}
	}
	@Override
	public final void onSaveInstanceState(Bundle outBundle) {
		super.onSaveInstanceState(outBundle);
		// Each callback writes into its own fresh Bundle, nested under its key, so callbacks
		// cannot overwrite each other's entries.
		if(outBundle == null) return;
		for(Map.Entry entry : (Set<Map.Entry>)callbacks.entrySet()) {
			Bundle br1 = new Bundle();
			((LifecycleCallback) entry.getValue()).onSaveInstanceState(br1);
			outBundle.putBundle((String) entry.getKey(), br1);
		}
	}
	@Override
	public final void onStart() {
		super.onStart();
		state = 2;
		for(LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
			callback.onStart();
		}
	}
	@Override
	public final void onStop() {
		super.onStop();
		state = 4;
		for(LifecycleCallback callback : (Collection<LifecycleCallback>) callbacks.values()) {
			callback.onStop();
		}
	}

	public static int getState(LifecycleFragment fragment) {
		return fragment.state;
	}

	public static Bundle getSavedState(LifecycleFragment fragment) {
		return fragment.savedState;
	}
}
