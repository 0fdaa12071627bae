/*
 * Decides what kind of device is running from the screen configuration and PackageManager system
 * features. Each answer is cached in a public static Boolean that stays null until its getter
 * first computes it. From then on the getter returns the cached value for the life of the process,
 * so later configuration changes are not seen. isHandheld is built from the other checks and is
 * true only when all of them come back false. Because the fields are public, assigning one
 * directly overrides what the matching getter returns.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.google.android.apps.common.proguard.SideEffectFree;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.NonNull;
import annotation.Nullable;
import api.RequiresApi;
import info.LibraryInfo;
import keep.KeepAnnotation;

/** Helper class to describe what kind of device is running the App. */
@KeepAnnotation
public final class DeviceTypes {
  /**
   * Every field here is a lazy cache: null means not yet computed, and once set its getter no
   * longer consults the system.
   */
  @Nullable public static Boolean automotiveApi;
  @Nullable public static Boolean handheld;
  /**
   * Filled only inline by isHandheld, which has no separate getter for it; television below works
   * the same way.
   */
  @Nullable public static Boolean hardware;
  @Nullable public static Boolean largeScreen;
  @Nullable public static Boolean leanbackApi;
  @Nullable public static Boolean wearableFeatures;
  @Nullable public static Boolean wearApi;
  @Nullable public static Boolean sw600dp;
  @Nullable public static Boolean television;
  /**
   * Cache for hasTvFeature(PackageManager), which isTelevision and isHandheld read through;
   * tvFeatures is a separate cache filled by hasTvFeatures.
   */
  @Nullable public static Boolean tvFeature;
  @Nullable public static Boolean tvFeatures;
  @Nullable public static Boolean pairFeatures;

  @KeepAnnotation
  public static boolean isWearApi(@NonNull Context context) {
    final PackageManager pm = context.getPackageManager();
    // The ApiLevels check runs first, so when it fails the package manager is never queried and
    // false is cached.
    if (wearApi == null) {
      wearApi = ApiLevels.isWearApiLevel()
          && pm.hasSystemFeature(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("|"));
    }
    return wearApi;
  }

  @KeepAnnotation
  public static boolean isAutomotiveApi(@NonNull Context context) {
    if (automotiveApi == null) {
      automotiveApi = ApiLevels.isAutomotiveApiLevel() && context.getPackageManager()
          .hasSystemFeature(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}"));
    }
    return automotiveApi;
  }

  @KeepAnnotation
  public static boolean hasTvFeatures(@NonNull Context context) {
    // Both feature queries must succeed for true; the result is cached either way.
    if (tvFeatures == null) {
      final PackageManager pm = context.getPackageManager();
      tvFeatures = pm.hasSystemFeature(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~"))
          && pm.hasSystemFeature(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    }

    return tvFeatures;
  }

  /** Returns true if this device is a handheld such as a phone. */
  @KeepAnnotation
  public static boolean isHandheld(@NonNull Context context) {
    if (handheld == null) {
      boolean result = false;
      // Each check that comes back true short-circuits the rest and leaves result false, so
      // hardware and television may still be null after a call.
      if (!isLargeScreen(context) && !isTelevision(context) && !hasPairFeatures(context)) {
        if (hardware == null) {
          hardware = context.getPackageManager()
              .hasSystemFeature(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }
        if (!hardware && !isWearApi(context) && !isWearable(context)) {
          if (television == null) {
            television = context.getPackageManager()
                .hasSystemFeature(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
          }
          if (!television && !isAutomotiveApi(context)) {
            result = true;
          }
        }
      }
      // The answer is cached even when false, so the whole chain runs at most once.
      handheld = result;
    }
    return handheld;
  }

  /**
   * Returns true if the smallest screen width is at least 600dp and the screen size is at most
   * large.
   */
  @KeepAnnotation
  public static boolean isSw600dp(@NonNull Context context) {
    // Delegates to the Resources overload and shares its sw600dp cache.
    return isSw600dp(context.getResources());
  }

  @KeepAnnotation
  @RequiresApi(21)
  public static boolean isTvApi(@NonNull Context context) {
    // Shares the leanbackApi cache with hasLeanbackApi.
    return hasLeanbackApi(context);
  }

  /** Returns true if this device is a large screen like a tablet. */
  @KeepAnnotation
  public static boolean isLargeScreen(@NonNull Context context) {
    return isLargeScreen(context.getResources());
  }

  /** Returns true if this device is a large screen like a tablet. */
  @KeepAnnotation
  public static boolean isLargeScreen(@NonNull Resources resources) {
    if (resources != null) {
      if (largeScreen == null) {
        // True when the layout size bucket is above LARGE, or when isSw600dp holds. For example, a
        // LARGE layout with smallestScreenWidthDp 720 passes through the second clause.
        largeScreen = ((resources.getConfiguration().screenLayout
                           & Configuration.SCREENLAYOUT_SIZE_MASK)
                          > Configuration.SCREENLAYOUT_SIZE_LARGE
            || isSw600dp(resources));
      }
    } else {
      // A null Resources returns false without caching, so a later call with real Resources still
      // computes and caches.
      return false;
    }
    return largeScreen;
  }

  /** Returns true if this device is a wearable device. */
  @KeepAnnotation
  public static boolean isWearable(@NonNull Context context) {
    final PackageManager pm = context.getPackageManager();
    if (wearableFeatures == null) {
      // Any one of the three features is enough for true.
      wearableFeatures = pm.hasSystemFeature(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))
          || pm.hasSystemFeature(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{"))
          || pm.hasSystemFeature(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    }
    return wearableFeatures;
  }

  @KeepAnnotation
  public static boolean isUserBuild() {
    // The value is read but not used.
    final int versionCode = LibraryInfo.versionCode;
    final String buildType = Build.TYPE;
    // Calling equals on the looked-up constant means a null Build.TYPE simply gives false.
    return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").equals(buildType);
  }

  /** Returns true if the device is a television. */
  @SideEffectFree
  @KeepAnnotation
  @RequiresApi(20)
  public static boolean isTelevision(@NonNull Context context) {
    // Shares the tvFeature cache with hasTvFeature.
    return hasTvFeature(context.getPackageManager());
  }

  /** Returns true if the device is a single purpose embedded device. */
  @KeepAnnotation
  @RequiresApi(26)
  public static boolean isEmbeddedDevice(@NonNull Context context) {
    // && binds tighter than ||, so this reads (television and not the modern TV level) or
    // (leanback and (not the wear level or the automotive level)).
    return isTelevision(context) && !ApiLevels.isModernTvApiLevel()
        || (hasLeanbackApi(context)
            && (!ApiLevels.isWearApiLevel() || ApiLevels.isAutomotiveApiLevel()));
  }

  /** Returns true if the device has a leanback-specific Api available */
  @RequiresApi(21)
  public static boolean hasLeanbackApi(@NonNull Context context) {
    if (leanbackApi == null) {
      // The API-21 check gates the feature query, so it is never queried when that check fails.
      leanbackApi = ApiLevels.isAtLeastApi21() && context.getPackageManager()
          .hasSystemFeature(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{"));
    }
    return leanbackApi;
  }

  /** Returns true if the device has a pairing-specific Api available */
  public static boolean hasPairFeatures(@NonNull Context context) {
    if (pairFeatures == null) {
      // Either of the two features gives true.
      pairFeatures = context.getPackageManager()
              .hasSystemFeature(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))
          || context.getPackageManager()
              .hasSystemFeature(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    }
    return pairFeatures;
  }

  public static boolean isSw600dp(@NonNull Resources resources) {
    if (resources != null) {
      if (sw600dp == null) {
        final Configuration cfg = resources.getConfiguration();
        // Example: a NORMAL layout with smallestScreenWidthDp 600 gives true, 599 gives false, and
        // an XLARGE layout gives false whatever its width.
        sw600dp = ((cfg.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                       <= Configuration.SCREENLAYOUT_SIZE_LARGE
            && cfg.smallestScreenWidthDp >= 600);
      }
    } else {
      // As in isLargeScreen, a null argument is answered without touching the cache.
      return false;
    }
    return sw600dp;
  }

  @SideEffectFree
  @RequiresApi(20)
  public static boolean hasTvFeature(@NonNull PackageManager pm) {
    if (tvFeature == null) {
      // When the API-20 check fails, false is cached without querying pm.
      tvFeature = ApiLevels.isAtLeastApi20()
          && pm.hasSystemFeature(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    }
    return tvFeature;
  }
}
