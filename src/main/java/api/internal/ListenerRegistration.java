package api.internal;

import com.google.android.gms.common.api.internal.h_2;
import com.google.android.gms.common.api.internal.k_2;

import androidx.annotation.NonNull;

/**
 * Holds the parts of a listener registration.
 */
public final class ListenerRegistration {
    @NonNull
    public final h_2 listenerHolder;

    @NonNull
    public final k_2 registrationMethod;

    @NonNull
    public final Runnable unregisterCallback;

    /**
     * Bundles the listener holder, its registration method and the callback run on unregister. All
     * three are final and marked non-null.
     */
    public ListenerRegistration(
            @NonNull h_2 listenerHolder,
            @NonNull k_2 registrationMethod,
            @NonNull Runnable unregisterCallback
    ) {
        this.listenerHolder = listenerHolder;
        this.registrationMethod = registrationMethod;
        this.unregisterCallback = unregisterCallback;
    }
}
