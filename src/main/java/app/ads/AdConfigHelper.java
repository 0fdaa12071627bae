/*
 * One eagerly created instance holds the shared ads objects. Every static getter reads that
 * instance, so all callers in the process share one utility object, one component factory, one
 * version record and one Random.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzbgp;
import com.google.android.gms.internal.ads.zzbgq;
import com.google.android.gms.internal.ads.zzbrs;
import com.google.android.gms.internal.ads.zzbwb;
import com.google.android.gms.internal.ads.zzbzm;
import com.google.android.gms.internal.ads.zzbzz;

import java.util.Random;

/**
 * Process-wide holders of the ads client: the ad utilities, the component factory that builds ad
 * managers, the client version and a random source. Built once, on first use.
 */
public final class AdConfigHelper {
    private static final AdConfigHelper INSTANCE = new AdConfigHelper();

    private final zzbzm adUtil = new zzbzm();
    /**
     * The factory gets fresh loaders for the ad loader, ad managers and overlays plus the other
     * internal helpers; they are built once with the instance and live for the process.
     */
    private final AdsComponentFactory componentFactory = new AdsComponentFactory(new AdLoaderProxy(),
            new AdManagerCreatorLoader(), new AdOverlayCreatorLoader(), new zzbgp(), new zzbwb(), new zzbrs(),
            new zzbgq());
    private final zzbzz versionInfo = new zzbzz(0, 231700000, true);
    private final Random random = new Random();

    private AdConfigHelper() {
    }

    /**
     * This and the five getters after it return the same adUtil object; none does initialization
     * work despite its name, since the object already exists once the class loads.
     */
    public static zzbzm getInstance() {
        return INSTANCE.adUtil;
    }

    public static zzbzm getAdUtil() {
        return INSTANCE.adUtil;
    }

    public static zzbzm getClientUtil() {
        return INSTANCE.adUtil;
    }

    public static zzbzm ensureInitialized() {
        return INSTANCE.adUtil;
    }

    public static zzbzm ensureLoaded() {
        return INSTANCE.adUtil;
    }

    public static zzbzm initialize() {
        return INSTANCE.adUtil;
    }

    public static AdsComponentFactory getComponentFactory() {
        return INSTANCE.componentFactory;
    }

    public static zzbzz getVersionInfo() {
        return INSTANCE.versionInfo;
    }

    public static Random getRandom() {
        return INSTANCE.random;
    }
}
