/*
 * Works out whether a client API can run by asking Google Play services availability about the
 * client's minimum APK version, and keeps each answer per version in a SparseIntArray.
 * resolveAvailability is the entry point. getCachedResult reads the cache and uses -1 to mean
 * missing. clearCache empties the cache, so the next call asks the availability object again.
 */
package app.selmeria;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import account.picker.ErrorHelper;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import app.result.Api;
import annotations.NonNull;

public final class AvailabilityResolver {
  /**
   * Queried only when neither this version nor a higher one has a cached 0.
   */
  public GoogleApiAvailabilityLight availability;
  public final SparseIntArray cache;

  public AvailabilityResolver() {
    this(ErrorHelper.getInstance());
  }

  public final int getCachedResult(Context context, int i) {
    return cache.get(i, -1);
  }

  @ResultIgnorabilityUnspecified
  public final int resolveAvailability(@NonNull Context context, @NonNull Api.ApiOptions2 client) {
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(client);
    // Clients that do not need the service get 0 without the cache being read or written.
    if (!client.requiresGooglePlayServices()) {
      return 0;
    }
    int minApkVersion = client.getMinApkVersion();
    int cachedResult = getCachedResult(context, minApkVersion);
    // On a miss, the whole cache is scanned. For example, with a cache of {12000:0}, a request for
    // 11000 takes the 0 from key 12000 and makes no service call. With a cache of {12000:2}, it
    // falls through to the service.
    if (cachedResult == -1) {
      // A zero cached for a higher minimum version is reused for this one.
      int i = 0;
      while (true) {
        if (i >= cache.size()) {
          cachedResult = -1;
          break;
        }
        int keyAt = cache.keyAt(i);
        if (keyAt > minApkVersion && cache.get(keyAt) == 0) {
          cachedResult = 0;
          break;
        }
        i++;
      }
      if (cachedResult == -1) {
        cachedResult = this.availability.isGooglePlayServicesAvailable(context, minApkVersion);
      }
      // Every outcome is stored, non-zero error codes included, so a repeat request for the same
      // version returns from the cache until clearCache runs.
      cache.put(minApkVersion, cachedResult);
    }
    return cachedResult;
  }

  public final void clearCache() {
    cache.clear();
  }

  public AvailabilityResolver(@NonNull GoogleApiAvailabilityLight googleApiAvailabilityLight) {
    // The cache is created before the null check, so it exists even when the constructor throws.
    this.cache = new SparseIntArray();
    Preconditions.checkNotNull(googleApiAvailabilityLight);
    this.availability = googleApiAvailabilityLight;
  }
}
