package app.callbacks;

import android.content.Context;

import annotations.NonNull;

// Returns the manager associated with the given context.
public final class ReviewManagerProvider {
    @NonNull
    public static ReviewManager getManager(@NonNull final Context context) {
        return SplitManagerFactory.getInstance(context).getManager();
    }
}
