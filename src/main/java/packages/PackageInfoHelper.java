/*
 * Gives out one PackageInfoHolder per application context through a shared instance. Every static
 * lookup routes to get on INSTANCE, which keeps the last holder and reuses it while callers pass
 * contexts that share one application context.
 */
package packages;

import android.content.Context;

/**
 * Hands out the package-manager lookups of a context; one holder is kept for the application
 * context.
 */
public final class PackageInfoHelper {

    private static final PackageInfoHelper INSTANCE = new PackageInfoHelper();
    private PackageInfoHolder holder;

    public static PackageInfoHelper getInstance() {
        return INSTANCE;
    }

    public static PackageInfoHolder forContext(Context context) {
        return INSTANCE.get(context);
    }

    public static PackageInfoHolder from(Context context) {
        return forContext(context);
    }

    public static PackageInfoHolder of(Context context) {
        return forContext(context);
    }

    public static PackageInfoHolder getPackageInfoHolder(Context context) {
        return forContext(context);
    }

    public synchronized PackageInfoHolder get(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The test is by identity, not equals: a different application context object replaces the
        // holder, so only the most recent one is kept.
        if (holder == null || holder.context != appContext) {
            holder = new PackageInfoHolder(appContext);
        }
        return holder;
    }
}
