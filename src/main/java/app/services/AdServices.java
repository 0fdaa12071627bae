/*
 * Holds one shared set of ad-related service objects and hands them out through static getters.
 * The single instance is built eagerly when the class initializes, and its constructor creates or
 * fetches every service once. Each getter reads a final field of that instance, so every call
 * returns the same object for the life of the process. Callers never construct services themselves
 * and need no setup call before using a getter.
 */
package app.services;

import app.util.Clock;

import com.google.android.gms.internal.ads.zzaus;
import com.google.android.gms.internal.ads.zzawf;
import com.google.android.gms.internal.ads.zzawu;
import com.google.android.gms.internal.ads.zzbbt;
import com.google.android.gms.internal.ads.zzble;
import com.google.android.gms.internal.ads.zzbmp;
import com.google.android.gms.internal.ads.zzbnu;
import com.google.android.gms.internal.ads.zzbuo;
import com.google.android.gms.internal.ads.zzbxy;
import com.google.android.gms.internal.ads.zzbzc;
import com.google.android.gms.internal.ads.zzcam;
import com.google.android.gms.internal.ads.zzcat;
import com.google.android.gms.internal.ads.zzcdg;
import com.google.android.gms.internal.ads.zzcfn;
import com.google.android.gms.internal.ads.zzebr;
import com.google.android.gms.internal.ads.zzebs;

public final class AdServices {
  /**
   * Created during class initialization, so the first call to any static getter runs the
   * constructor before returning. Final fields set in the constructor are fully visible to every
   * thread once initialization completes.
   */
  public static final AdServices instance = new AdServices();
  public final zzcdg networkStatus;
  public final zzcfn fileCache;
  public final zzebs timeSource;
  public final Clock clientProvider;
  public final ConfigHolder configProvider;
  public final zzaus keyStore;
  public final zzawf httpClient;
  public final zzawu keychain;
  public final zzbbt cookieManager;
  public final zzbmp dnsResolver;
  public final zzbnu fileLogger;
  public final ads.overlay.IntentLauncher analyticsLogger;
  public final ads.overlay.AdOverlayLauncher networkMonitorRef;
  public final ads.overlay.SignalReporter userProfile;
  public final app.ads.overlay.OverlayConfig mediaCache;
  public final app.ads.overlay.OverlayMonitor rateLimiter;
  public final zzbuo eventBus;
  public final zzbxy uiDispatcher;
  public final zzbzc threadPool;
  public final app.webview.AdWebUtils storageManager;

  public final app.webview.WebViewHelper deviceInfo;
  public final app.webview.VolumeController appInfo;
  public final app.webview.DebugSignalsManager schedulerSvc;


  public final app.webview.StatusResultListener locationProvider;


  public final app.webview.AdManager permissionChecker;


  public final app.webview.ReceiverRegistry prefStore;


  public final zzcat reporter;
  public final zzble sessionTracker;
  public final zzcam connectivityMonitor;

/**
 * Assigns every final field exactly once, which Java requires before the constructor returns. No
 * assignment here reads another field of this class, so the shown steps do not depend on their
 * order.
 */
public AdServices() {




        this.analyticsLogger = new ads.overlay.IntentLauncher();
        this.networkMonitorRef = new ads.overlay.AdOverlayLauncher();

        this.storageManager = new app.webview.AdWebUtils();
        this.fileCache = new zzcfn();

    // The helper is chosen from the running device's API level, so the choice is fixed for the
    // whole process.
    this.deviceInfo = app.webview.WebViewHelper.forSdkVersion(android.os.Build.VERSION.SDK_INT);

        this.keyStore = new zzaus();
        this.threadPool = new zzbzc();

        this.appInfo = new app.webview.VolumeController();
        this.httpClient = new zzawf();
        // Reuses the object that DefaultClock.getInstance() returns instead of creating a separate
        // clock.
        this.clientProvider = app.util.DefaultClock.getInstance();

        this.configProvider = new ConfigHolder();
        this.cookieManager = new zzbbt();

        this.schedulerSvc = new app.webview.DebugSignalsManager();

        this.eventBus = new zzbuo();

        this.sessionTracker = new zzble();

    this.connectivityMonitor = new zzcam();

        this.dnsResolver = new zzbmp();
        this.userProfile = new ads.overlay.SignalReporter();
    this.locationProvider = new app.webview.StatusResultListener();
        this.mediaCache = new app.ads.overlay.OverlayConfig();

        this.rateLimiter = new app.ads.overlay.OverlayMonitor();

       this.fileLogger = new zzbnu();

    this.permissionChecker = new app.webview.AdManager();

        // Built as zzebr but stored in a zzebs field, so getTimeSource callers see it only through
        // the declared type.
        this.timeSource = new zzebr();

        this.keychain = new zzawu();

        this.uiDispatcher = new zzbxy();

    this.prefStore = new app.webview.ReceiverRegistry();

    this.networkStatus = new zzcdg();

    this.reporter = new zzcat();
  }

  /**
   * Like every getter below, returns the shared instance's field directly, with no lazy creation
   * and no null check; because the field is final, repeated calls return the same object.
   */
  public static zzcdg getNetworkStatus() {
  return instance.networkStatus;
}

  public static zzcfn getFileCache() {
  return instance.fileCache;
}

  public static zzebs getTimeSource() {
  return instance.timeSource;
}

  public static Clock getClientProvider() {
  return instance.clientProvider;
}

  public static ConfigHolder getConfigProvider() {
  return instance.configProvider;
}

  public static zzaus getKeyStore() {
  return instance.keyStore;
}

  public static zzawf getHttpClient() {
  return instance.httpClient;
}

  public static zzawu getKeychain() {
  return instance.keychain;
}

  public static zzbbt getCookieManager() {
  return instance.cookieManager;
}

  public static zzbmp getDnsResolver() {
  return instance.dnsResolver;
}

  public static zzbnu getFileLogger() {
  return instance.fileLogger;
}

  public static ads.overlay.IntentLauncher getAnalyticsLogger() {
  return instance.analyticsLogger;
}

  /**
   * Returns the networkMonitorRef field.
   */
  public static ads.overlay.AdOverlayLauncher getNetworkMonitor() {
  return instance.networkMonitorRef;
}

  public static ads.overlay.SignalReporter getUserProfile() {
  return instance.userProfile;
}

  public static app.ads.overlay.OverlayConfig getMediaCache() {
  return instance.mediaCache;
}

  public static app.ads.overlay.OverlayMonitor getRateLimiter() {
  return instance.rateLimiter;
}

  public static zzbuo getEventBus() {
  return instance.eventBus;
}

  public static zzbxy getUiDispatcher() {
  return instance.uiDispatcher;
}

  public static zzbzc getThreadPool() {
  return instance.threadPool;
}

  public static app.webview.AdWebUtils getStorageManager() {
  return instance.storageManager;
}

public static app.webview.WebViewHelper getDeviceInfo() {
  return instance.deviceInfo;
}

public static app.webview.VolumeController getAppInfo() {
  return instance.appInfo;
}

public static app.webview.DebugSignalsManager getSchedulerSvc() {
  return instance.schedulerSvc;
}

public static app.webview.StatusResultListener getLocationProvider() {
  return instance.locationProvider;
}

public static app.webview.AdManager getPermissionChecker() {
  return instance.permissionChecker;
}

public static app.webview.ReceiverRegistry getPrefStore() {
  return instance.prefStore;
}

public static zzcam getConnectivityMonitor() {
  return instance.connectivityMonitor;
}

public static zzcat getReporter() {
  return instance.reporter;
}
}
