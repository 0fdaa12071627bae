/*
 * Mutable holder for ad request options: keywords, per-class extras bundles, test devices,
 * targeting pairs, category exclusions, blocked events and several scalar settings. Options are
 * set through instance methods and read back through static getters that take the builder as an
 * argument. The constructor marks gender and child-directed as unset with -1 and sets the timeout
 * to 60000.
 */
package app.ads;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.StringCipher;

import annotation.Nullable;
import app.selmeria.Preconditions2;
import extras.NetworkExtras;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AdRequestBuilder3 {
  /**
   * A HashSet, so adding the same keyword twice keeps one entry.
   */
  public final HashSet keywords;
  /**
   * Keyed by class name. It also holds a nested bundle under a fixed key, which
   * addCustomEventExtras fills.
   */
  public final Bundle extras;
  /**
   * Keyed by the runtime class of each NetworkExtras object, so a second object of the same class
   * replaces the first.
   */
  public final HashMap networkExtras;
  public final HashSet testDevices;
  public final Bundle customTargeting;
  public final HashSet categoryExclusions;
  /**
   * Ordered list whose contents setBlockedEvents replaces rather than appends to.
   */
  public final List blockedEvents;
  public boolean testing;
  public String contentUrl;
  public int gender;
  public int timeoutMillis;
  /**
   * Three states: -1 until setChildDirected runs, then 1 for true or 0 for false.
   */
  public int childDirected;
  public String publisherId;
  public Date birthday;
  public String adUnitId;
  public String mediationTag;

  public final void addKeyword(final String s) {
    this.keywords.add(s);
  }

  /**
   * A later call for the same class replaces the earlier bundle, because the class name is the
   * key.
   */
  public final void addNetworkExtrasBundle(final Class clazz, @Nullable final Bundle bundle) {
    this.extras.putBundle(clazz.getName(), bundle);
  }

  @Deprecated
  public final void addNetworkExtras(final NetworkExtras networkExtras) {
    this.networkExtras.put(networkExtras.getClass(), networkExtras);
  }

  public final void addTestDevice(final String s) {
    this.testDevices.add(s);
  }

  // The argument is ignored; a fixed entry is removed
  public final void removeTestDevice(final String o) {
    this.testDevices.remove(StringCipher.decrypt("~xwxs"));
  }

  /**
   * The list is cleared first, so passing an empty list leaves no blocked events. Null or empty
   * entries are logged and dropped: for example, ["a", "", "b"] yields [a, b]. A non-String
   * element fails with ClassCastException when the loop assigns it.
   */
  public final void setBlockedEvents(final List list) {
    this.blockedEvents.clear();

    for (final String s : (List<String>) list) {
      if (TextUtils.isEmpty(s)) {
        zzbzt.zzj(StringCipher.decrypt("~xwxr"));
      } else {
        this.blockedEvents.add(s);
      }
    }
  }

  public final void addCategoryExclusion(final String s) {
    this.categoryExclusions.add(s);
  }

  /**
   * On first use, an empty nested bundle is created under a fixed key. Each call then files its
   * bundle inside that nested bundle under the class name, so extras for several classes share one
   * nested bundle.
   */
  public final void addCustomEventExtras(final Class clazz, final Bundle bundle) {
    final String key = StringCipher.decrypt("x{pt");
    if (this.extras.getBundle(key) == null) {
      this.extras.putBundle(key, new Bundle());
    }

    final Bundle customEventExtras = this.extras.getBundle(key);
    Preconditions2.checkNotNull(customEventExtras);
    customEventExtras.putBundle(clazz.getName(), bundle);
  }

  public final void addCustomTargeting(final String key, final String value) {
    this.customTargeting.putString(key, value);
  }

  /**
   * Both this method and setMediationTag write mediationTag, so whichever runs last decides the
   * stored value.
   */
  public final void setRequestAgent(final String requestAgent) {
    this.mediationTag = requestAgent;
  }

  public final void setMediationTag(final String mediationTag) {
    this.mediationTag = mediationTag;
  }

  @Deprecated
  public final void setBirthday(final Date birthday) {
    this.birthday = birthday;
  }

  public final void setContentUrl(final String contentUrl) {
    this.contentUrl = contentUrl;
  }

  @Deprecated
  public final void setGender(final int gender) {
    this.gender = gender;
  }

  public final void setTimeoutMillis(final int timeoutMillis) {
    this.timeoutMillis = timeoutMillis;
  }

  @Deprecated
  public final void setTesting(final boolean testing) {
    this.testing = testing;
  }

  public final void setPublisherId(final String publisherId) {
    this.publisherId = publisherId;
  }

  public final void setAdUnitId(final String adUnitId) {
    this.adUnitId = adUnitId;
  }

  @Deprecated
  public final void setChildDirected(final boolean b) {
    this.childDirected = (b ? 1 : 0);
  }

  /**
   * Every collection is created empty here. Because the fields are final, these collections are
   * never replaced, only changed.
   */
  public AdRequestBuilder3() {
    this.keywords = new HashSet();
    this.extras = new Bundle();
    this.networkExtras = new HashMap();
    this.testDevices = new HashSet();
    this.customTargeting = new Bundle();
    this.categoryExclusions = new HashSet();
    this.blockedEvents = new ArrayList();
    this.gender = -1;
    this.childDirected = -1;
    this.timeoutMillis = 60000;
  }

  /**
   * Each static getter returns the field itself, so a collection or Bundle handed out is shared
   * with the builder, and changes to it show up here.
   */
  public static boolean isTesting(final AdRequestBuilder3 bb) {
    return bb.testing;
  }

  public static int getGender(final AdRequestBuilder3 bb) {
    return bb.gender;
  }

  public static int getTimeoutMillis(final AdRequestBuilder3 bb) {
    return bb.timeoutMillis;
  }

  public static int getChildDirected(final AdRequestBuilder3 bb) {
    return bb.childDirected;
  }

  public static Bundle getCustomTargeting(final AdRequestBuilder3 bb) {
    return bb.customTargeting;
  }

  public static Bundle getExtras(final AdRequestBuilder3 bb) {
    return bb.extras;
  }

  public static String getMediationTag(final AdRequestBuilder3 bb) {
    return bb.mediationTag;
  }

  public static String getContentUrl(final AdRequestBuilder3 bb) {
    return bb.contentUrl;
  }

  public static String getPublisherId(final AdRequestBuilder3 bb) {
    return bb.publisherId;
  }

  public static String getAdUnitId(final AdRequestBuilder3 bb) {
    return bb.adUnitId;
  }

  public static Date getBirthday(final AdRequestBuilder3 bb) {
    return bb.birthday;
  }

  public static HashMap getNetworkExtras(final AdRequestBuilder3 bb) {
    return bb.networkExtras;
  }

  public static HashSet getCategoryExclusions(final AdRequestBuilder3 bb) {
    return bb.categoryExclusions;
  }

  public static HashSet getKeywords(final AdRequestBuilder3 bb) {
    return bb.keywords;
  }

  public static HashSet getTestDevices(final AdRequestBuilder3 bb) {
    return bb.testDevices;
  }

  public static List getBlockedEvents(final AdRequestBuilder3 bb) {
    return bb.blockedEvents;
  }
}
