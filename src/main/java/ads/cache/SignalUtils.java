/*
 * Stateless static helpers for the signal cache. Key texts are normalized by a hash lookup, and a
 * request's bundle is read for a single string. Reporting goes through emit, which drops empty
 * keys and values while filling a map with a cache name and key and value pairs, then sends the
 * map to the reporter; emitAsync puts emit behind a registry setting and the background executor.
 * getSignalType maps a config to a code from 1 to 5 using a flag and two request fields.
 */
package ads.cache;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import annotation.Internal;
import annotation.Nullable;
import app.ads.GlobalRegistries;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzcag;
import com.google.android.gms.internal.ads.zzdpx;
import com.google.android.gms.internal.ads.zzdqh;
import com.google.android.gms.internal.ads.zzfaa;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.Map;

public final class SignalUtils {

  /**
   * Null or empty input returns a fixed string; input matching one of nine known texts returns
   * that text's replacement; anything else, including a string whose hash collides with a case but
   * whose text differs, comes back unchanged.
   */
  public static String normalizeKey(@Nullable String sdkVersion) {
    if (TextUtils.isEmpty(sdkVersion)) {
      return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
    }

    // Find the matching entry by hash, confirming it with equals.
    int index;
    // Switching on hashCode first avoids nine string comparisons for most inputs; equals then
    // confirms the match, and a hash hit that fails equals sets index -1.
    switch (sdkVersion.hashCode()) {
      case 1743582862:
        if (sdkVersion.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
          index = 0;
          break;
        }
        index = -1;
        break;
      case 1743582863:
        if (sdkVersion.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
          index = 1;
          break;
        }
        index = -1;
        break;
      case 1743582864:
        if (sdkVersion.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
          index = 2;
          break;
        }
        index = -1;
        break;
      case 1743582865:
        if (sdkVersion.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
          index = 3;
          break;
        }
        index = -1;
        break;
      case 1743582866:
        if (sdkVersion.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
          index = 4;
          break;
        }
        index = -1;
        break;
      case 1743582867:
        if (sdkVersion.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
          index = 5;
          break;
        }
        index = -1;
        break;
      case 1743582868:
        if (sdkVersion.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
          index = 6;
          break;
        }
        index = -1;
        break;
      case 1743582869:
        if (sdkVersion.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
          index = 7;
          break;
        }
        index = -1;
        break;
      case 1743582870:
        if (sdkVersion.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
          index = 8;
          break;
        }
        index = -1;
        break;
      default:
        index = -1;
        break;
    }

    // Index -1, from either the default case or a failed equals, reaches the default branch and
    // returns the input itself.
    switch (index) {
      case 0:
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
      case 1:
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
      case 2:
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
      case 3:
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
      case 4:
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
      case 5:
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
      case 6:
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
      case 7:
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
      case 8:
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
      default:
        return sdkVersion;
    }
  }

  /**
   * Returns a fixed string when the request's bundle is null; otherwise Bundle.getString gives
   * null for an absent key, which is why the result is nullable.
   */
  @Nullable
  public static String getBundleString(zzl request) {
    Bundle bundle = request.c;
    if (bundle == null) {
      return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
    }
    return bundle.getString(
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")
    );
  }

  public static void emitAsync(zzdqh reporter, @Nullable zzdpx params, String cacheName, Pair... entries) {
    // When the setting is off, no map is built and nothing is sent.
    if (!(Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzgL)) {
      return;
    }

    // Building and reporting happen on the executor, so callers return before the report is made.
    zzcag.zza.execute(() ->
        emit(reporter, params, cacheName, entries)
    );
  }

  @Internal
  public static void emit(zzdqh reporter, @Nullable zzdpx params, String cacheName, Pair... entries) {
    Map map;
    if (params == null) {
      map = reporter.zzc();
    } else {
      map = params.zza();
    }

    putIfPresent(map, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), cacheName);

    for (Pair<String, String> entry : entries) {
      putIfPresent(map, (String) entry.first, (String) entry.second);
    }

    reporter.zze(map);
  }

  /**
   * Writes only when both key and value are non-empty; null counts as empty.
   */
  public static void putIfPresent(Map map, String key, String value) {
    boolean isEmptyKey = TextUtils.isEmpty(key);
    boolean isEmptyValue = TextUtils.isEmpty(value);

    if (isEmptyKey || isEmptyValue) {
      return;
    }

    map.put(key, value);
  }

  /**
   * Returns 2 whenever zzq is set, whatever the request holds; otherwise the code depends on which
   * of U and Z are null: neither set gives 1, both give 5, only U gives 3, only Z gives 4. For
   * example, zzq false with U non-null and Z null returns 3.
   */
  public static int getSignalType(zzfaa config) {
    if (config.zzq) {
      return 2;
    }

    zzl request = config.zzd;
    if (request.U == null && request.Z == null) {
      return 1;
    }

    if (request.U != null && request.Z != null) {
      return 5;
    }

    if (request.U != null) {
      return 3;
    }

    return 4;
  }
}
