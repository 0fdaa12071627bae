package app.callbacks;

import android.content.Context;

public final class ListenerRegistry {
    // Registers a {@link SplitStateListener} with the manager for this context.
    public static void registerListener(final Context context, final SplitStateListener listener) {
        SplitManagerFactory.getInstance(context).getManager().registerListener(listener);
    }
    
    // Unregisters a previously registered {@link SplitStateListener}.
    public static void unregisterListener(final Context context, final SplitStateListener listener) {
        SplitManagerFactory.getInstance(context).getManager().unregisterListener(listener);
    }
}
