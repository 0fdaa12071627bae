/*
 * Keeps one lifecycle callback per activity that holds a set of ApiKey entries and registers
 * itself with d_2 while the host is started or resumed. attachToActivity reuses the callback
 * already stored on the activity's LifecycleHost under a fixed key, or creates one; the
 * constructor stores the new callback under that same key. It then adds the key to the set and
 * registers with d_2 through b. onStop unregisters through c, and onStart or onResume register
 * again only when the set is non-empty. Errors and user cancellation from the superclass go to
 * d_2.
 */
package api.internal;

import android.app.Activity;

import androidx.collection.ArraySet;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.d_2;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import account.picker.ErrorHelper;
import annotation.Internal;
import app.selmeria.Preconditions2;
import app.util.ExposedApi;

public final class ApiLifecycleCallback extends LifecycleResolutionCallback
{
    public final d_2 apiManager;
    /**
     * ArraySet ignores duplicates, so attaching the same key twice keeps one entry; nothing here
     * removes entries.
     */
    public final ArraySet<ApiKey> pendingListeners;
    
    @ExposedApi
    public ApiLifecycleCallback(final LifecycleHost lifecycleFragment, final d_2 apiManager, final ErrorHelper errorHelper) {
        super(lifecycleFragment, errorHelper);
        this.pendingListeners = new ArraySet<ApiKey>();
        this.apiManager = apiManager;
        // Stored under the key attachToActivity looks up, so later attaches for this activity find
        // and reuse this instance instead of creating another.
        this.mLifecycleFragment.addCallback(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xxs"), this);
    }
    
    @Internal
    public static void attachToActivity(final Activity activity, final d_2 apiManager, final ApiKey apiKey) {
        final LifecycleHost fragment = LifecycleHelper.getFragment(activity);
        ApiLifecycleCallback apiLifecycleCallback;
        if ((apiLifecycleCallback = fragment.getCallback(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xxs"), ApiLifecycleCallback.class)) == null) {
            apiLifecycleCallback = new ApiLifecycleCallback(fragment, apiManager, ErrorHelper.getInstance());
        }
        // A null key throws here, before it reaches the set or d_2.
        Preconditions2.checkNotNull(apiKey, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xxp"));
        apiLifecycleCallback.pendingListeners.add(apiKey);
        apiManager.b(apiLifecycleCallback);
    }
    
    @Override
    public final void onError(final ConnectionResult connectionResult, final int n) {
        this.apiManager.I(connectionResult, n);
    }
    
    @Override
    public final void onUserCancelled() {
        this.apiManager.J();
    }
    
    public final ArraySet<ApiKey> getPendingListeners() {
        return this.pendingListeners;
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        this.resumePending();
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        this.resumePending();
    }
    
    @Override
    public final void onStop() {
        super.onStop();
        // Pairs with b in resumePending, so d_2 does not hold this callback while the host is
        // stopped.
        this.apiManager.c(this);
    }
    
    /**
     * With an empty set nothing has been attached yet, so d_2 is not given this callback.
     */
    public final void resumePending() {
        if (!this.pendingListeners.isEmpty()) {
            this.apiManager.b(this);
        }
    }
}
