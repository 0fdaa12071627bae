/*
 * Immutable holder that keeps a RegisterListenerMethod, an UnregisterListenerMethod and a Runnable
 * together. All three are marked non-null, so the parts of one listener registration travel as a
 * single value.
 */
package api.internal;

import com.google.android.gms.common.api.internal.RegisterListenerMethod;
import com.google.android.gms.common.api.internal.UnregisterListenerMethod;

import androidx.annotation.NonNull;

/**
 * Holds the parts of a listener registration.
 */
public final class ListenerRegistration {
    @NonNull
    public final RegisterListenerMethod listenerHolder;

    /**
     * Despite its name, this field holds the UnregisterListenerMethod.
     */
    @NonNull
    public final UnregisterListenerMethod registrationMethod;

    /**
     * Only stored here; this class never runs it.
     */
    @NonNull
    public final Runnable unregisterCallback;

    public ListenerRegistration(
            @NonNull RegisterListenerMethod listenerHolder,
            @NonNull UnregisterListenerMethod registrationMethod,
            @NonNull Runnable unregisterCallback
    ) {
        this.listenerHolder = listenerHolder;
        this.registrationMethod = registrationMethod;
        this.unregisterCallback = unregisterCallback;
    }
}
