/*
 * Keeps one pending campaign in the preference store as a URI string plus a timestamp, and later
 * turns it into an internal event. recordCampaign encodes a name and bundle as a path with query
 * parameters and stamps the current time. reportSession either logs a fixed event when the
 * timestamp is older than a flag interval, or decodes the URI back into an event name and
 * parameters, and then zeroes the timestamp. A positive timestamp marks the pending window that
 * each entry point tests first.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.Experimental;

public final class CampaignTracker {
  public final MeasurementCore mc;

  public CampaignTracker(MeasurementCore mc) {
    this.mc = mc;
  }

  @Experimental
  public final void recordCampaign(final String str, final Bundle bundle) {
    mc.getServiceManager().assertOnForegroundThread();

    // When the core reports full consent nothing is stored, and any earlier campaign stays as it
    // was.
    if (mc.hasFullConsent()) {
      return;
    }

    String url = null;
    // An empty bundle leaves url null, so nothing is stored; otherwise an empty name takes a fixed
    // default path, and name "promo" with {a="1"} gives "promo?a=1".
    if (!bundle.isEmpty()) {
      final String s = str.isEmpty()
          ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v")
          : str;
      final Uri.Builder builder = new Uri.Builder();
      builder.path(s);
      for (String key : bundle.keySet()) {
        builder.appendQueryParameter(key, bundle.getString(key));
      }
      url = builder.build().toString();
    }
    if (!TextUtils.isEmpty(url)) {
      mc.getPrefsStore().campaignPref.setValue(url);
      // Stamped together with the URI, since hasPendingWindow and isSessionExpired test only this
      // time.
      mc.getPrefsStore().sessionTimePref.set(
        mc.getClock().currentTimeMillis()
      );
    }
  }

  @Experimental
  public final void reportSession() {
    mc.getServiceManager().assertOnForegroundThread();

    if (!hasPendingWindow()) {
      return;
    }
    final String K = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rp}");

    Bundle bundle;
    // Expired: the URI is dropped and a fixed event with preset parameters is logged in its place.
    if (isSessionExpired()) {
      mc.getPrefsStore().campaignPref.setValue(null);
      bundle = new Bundle();
      bundle.putString(
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xsz"),
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|qy")
      );
      bundle.putString(
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xs{"),
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|qy")
      );
      bundle.putString(
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fvy"),
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sq\u007f")
      );
      bundle.putLong(K, 1L);
      mc.getActivityTracker().logInternalEvent(
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"),
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rp~"),
        bundle
      );
    } else {
      final String s = mc.getPrefsStore().campaignPref.getValue();
      if (TextUtils.isEmpty(s)) {
        mc.getLogger().getSampledErrorLogger().log(
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rp\u007f")
        );
      } else {
        // Floors the stored time to whole hours and sends one hour less: 7,300,000 ms gives 2
        // hours, so 3,600,000 ms is put under K.
        final long L2 = mc.getPrefsStore().sessionTimePref.get() / 3600000L; // hours
        final Uri uri = Uri.parse(s);
        bundle = new Bundle();
        final Pair<String, Bundle> pair = new Pair<>(uri.getPath(), bundle);
        for (final String queryParameterName : uri.getQueryParameterNames()) {
          bundle.putString(queryParameterName, uri.getQueryParameter(queryParameterName));
        }
        bundle.putLong(K, (L2 + -1L) * 3600000L);
        mc.getActivityTracker().logInternalEvent(
          pair.first != null
            ? pair.first
            : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z|"),
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|p"),
          pair.second //bundle
        );
      }
      mc.getPrefsStore().campaignPref.setValue(null);
    }
    // Zeroed on every path, even when the stored URI was empty, which ends the pending window.
    mc.getPrefsStore().sessionTimePref.set(0L);
  }

  /**
   * Drops an expired URI without logging anything, keeps the timestamp, and makes no thread check.
   */
  public final void clearExpiredSession() {
    if (!hasPendingWindow()) {
      return;
    }
    if (isSessionExpired()) {
      mc.getPrefsStore().campaignPref.setValue(null);
    }
  }

  // true if a campaign timestamp is stored
  public final boolean hasPendingWindow() {
    return mc.getPrefsStore().sessionTimePref.get() > 0L;
  }

  public final boolean isSessionExpired() {
    if (!hasPendingWindow()) {
      return false;
    }
    final long timeDiff = mc.getClock().currentTimeMillis() - mc.getPrefsStore().sessionTimePref.get();
    // Expired when the age exceeds the flag value: stored at 1,000 with the clock at 5,000 gives
    // an age of 4,000, which counts as expired only if the flag is below 4,000.
    return timeDiff > mc.getFlagHelper().getLongFlag(
      null,
      FlagRegistry.weekInterval
    );
  }
}
