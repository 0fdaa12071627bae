/*
 * Keeps one process-wide instance that holds three registries, created when the class initializes,
 * and exposes them through static getters. Four of the getters return the same statsRegistry
 * object.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzbbd;
import com.google.android.gms.internal.ads.zzbbe;
import com.google.android.gms.internal.ads.zzbbi;

/**
 * Assorted global registries.
 */
public final class GlobalRegistries {
    /**
     * All the static getters read only this instance. The public constructor can still create
     * other instances, but their registries are never reached through the getters.
     */
    public static final GlobalRegistries INSTANCE = new GlobalRegistries();
    public final zzbbd flagRegistry = new zzbbd();
    public final zzbbe preferenceRegistry = new zzbbe();
    public final zzbbi statsRegistry = new zzbbi();

    public GlobalRegistries() {
    }

    public static zzbbd getFlagRegistry() {
        return INSTANCE.flagRegistry;
    }

    public static zzbbe getPreferenceRegistry() {
        return INSTANCE.preferenceRegistry;
    }

    public static zzbbi getStatsRegistry() {
        return INSTANCE.statsRegistry;
    }

    /** The flag values that the ad views and overlays read. */
    public static zzbbi getInstance() {
        return INSTANCE.statsRegistry;
    }

    /**
     * Returns the same object as getStatsRegistry.
     */
    public static zzbbi getReporter() {
        return INSTANCE.statsRegistry;
    }

    public static zzbbi getRemoteFlags() {
        return INSTANCE.statsRegistry;
    }
}
