package api.internal;

import com.google.android.gms.common.api.internal.h_2;
import com.google.android.gms.common.api.internal.k_2;

import g.o0_2;

/**
 * Holds the parts of a listener registration.
 */
public final class ListenerRegistration {
    @o0_2
    public final h_2 listenerHolder;

    @o0_2
    public final k_2 registrationMethod;

    @o0_2
    public final Runnable unregisterCallback;

    /**
     * Bundles the listener holder, its registration method and the callback run on unregister. All
     * three are final and marked non-null.
     */
    public ListenerRegistration(
            @o0_2 h_2 listenerHolder,
            @o0_2 k_2 registrationMethod,
            @o0_2 Runnable unregisterCallback
    ) {
        this.listenerHolder = listenerHolder;
        this.registrationMethod = registrationMethod;
        this.unregisterCallback = unregisterCallback;
    }
}
