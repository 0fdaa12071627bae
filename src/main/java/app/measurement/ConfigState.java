/*
 * Holds per-app measurement state for one app id as plain fields with getters and setters, and
 * every constructor and method first asserts that the caller is on the foreground worker thread of
 * the service manager. Setters compare the new value with the stored one and raise a shared dirty
 * flag only when it differs, so dirty tells whether anything changed since the last clearDirty.
 * Strings, Booleans and the list go through ObjectUtils2.areEqual, and primitives through !=. A
 * few setters normalise or copy their input first, and the session counter restarts at zero on
 * overflow.
 */
package app.measurement;

import android.text.TextUtils;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.List;

import app.selmeria.Preconditions2;

import annotation.Experimental;
import annotation.Nullable;

public final class ConfigState {
  public final MeasurementCore host;
  /**
   * Non-empty id fixed at construction; getAppId returns it, and incrementSessionCount puts it,
   * wrapped by Logger.wrapSensitive, into its overflow warning.
   */
  public final String appId2;
  /**
   * Raised by setters when a value changes and by incrementSessionCount; lowered only by
   * clearDirty.
   */
  public boolean dirty;
  public boolean optedIn;
  /**
   * Kept as a nullable Boolean so that no stored choice can be told apart from an explicit TRUE or
   * FALSE.
   */
  @Nullable public Boolean measurementEnabled;
  @Nullable public String packageName;
  @Nullable public String appStore;
  @Nullable public String gmpAppId;
  @Nullable public String appVersion;
  @Nullable public String consentString;
  @Nullable public String deepLink;
  /**
   * Each long field from here on pairs with a getter and a setter of the same pattern;
   * setSessionCount is the only setter that checks a range.
   */
  public long sequence;
  public long sessionStartTime;
  public long sessionTimeout;
  public long firstUpdateTime;
  public long firstOpenTimestamp;
  public long lastHitTime;
  public long maxTimestamp;
  public long lastTimeoutTime;
  public long sessionCount;
  public long installTime;
  /**
   * Reached through getLastEventTime and setLastEventTime; getLegacyTime does not read it.
   */
  public long legacyTime;
  public long lastExpireTime;
  public long eventCount;
  public long sessionIndex;
  @Nullable public String pendingReferrer;
  @Nullable public String thirdPartyId;
  public boolean tracked;
  public boolean firstLaunch;
  @Nullable public String appInstanceId;
  public long totalEvents;
  public long mostRecent;
  public long lastBundleTime;
  /**
   * Raw List; the setter stores its own ArrayList copy, but the getter hands out that copy itself,
   * so changes made through it do not raise dirty.
   */
  @Nullable public List eligibleHits;
  @Nullable public String secondaryId;
  @Nullable public String instanceTag;
  @Nullable public String secondaryAppId;
  @Nullable public String extraId;
  public long lastBundleEndTime;
  public long sdkVersion;
  public long certificateHash;
  public long lastFailedFetchTime;
  public long appVersionCode;
  public long moduleVersion;
  public long linkTimestamp;
  public long idHash;
  public boolean adIdAllowed;
  public boolean linkingEnabled;

  @Experimental
  public ConfigState(MeasurementCore mc, String str) {
    // Both argument checks run before the thread assertion, so a null core fails on the check
    // rather than on the dereference that follows.
    Preconditions2.checkNotNull(mc);
    Preconditions2.checkNotEmpty(str);

    host = mc;
    appId2 = str;

    // Construction must also happen on the foreground worker thread, otherwise the assertion
    // throws.
    host.getServiceManager().assertOnForegroundThread();
  }

  @Experimental
  public final long getLegacyTime() {
    // Returns 0 whatever legacyTime holds, after the thread check.
    host.getServiceManager().assertOnForegroundThread();
    return 0;
  }

  @Experimental
  public final void setPendingReferrer(final @Nullable String str) {
    host.getServiceManager().assertOnForegroundThread();
    // |= can only raise dirty, so setting the current value again leaves an earlier recorded
    // change in place.
    dirty |= !ObjectUtils2.areEqual(pendingReferrer, str);
    pendingReferrer = str;
  }

  @Experimental
  public final void setEventCount(long j) {
    host.getServiceManager().assertOnForegroundThread();
    // Any long is accepted here, negatives included, unlike setSessionCount.
    dirty |= (eventCount != j);
    eventCount = j;
  }

  @Experimental
  public final void setSessionCount(long j) {
    // The range check runs before the thread check, so a negative count fails with an argument
    // error even off the worker thread.
    Preconditions2.checkArgument(j >= 0);
    host.getServiceManager().assertOnForegroundThread();
    dirty |= sessionCount != j;
    sessionCount = j;
  }

  @Experimental
  public final void setSessionIndex(long j) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= sessionIndex != j;
    sessionIndex = j;
  }

  @Experimental
  public final void setFirstLaunch(final boolean z) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= firstLaunch != z;
    firstLaunch = z;
  }

  @Experimental
  public final void setMeasurementEnabled(@Nullable final Boolean bool) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= !ObjectUtils2.areEqual(measurementEnabled, bool);
    measurementEnabled = bool;
  }

  @Experimental
  public final void setGmpAppId(@Nullable String mPAppId) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= !ObjectUtils2.areEqual(gmpAppId, mPAppId);
    gmpAppId = mPAppId;
  }

  @Experimental
  public final void setEligibleHits(@Nullable List list) {
    host.getServiceManager().assertOnForegroundThread();
    // The stored list changes only when the new one differs; an equal list leaves both the stored
    // copy and dirty untouched, and null clears the field.
    if (!ObjectUtils2.areEqual(eligibleHits, list)) {
      dirty = true;
      // Copying keeps later changes to the caller's list out of this state.
      eligibleHits = list != null ? new ArrayList<>(list) : null;
    }
  }

  @Experimental
  public final void setDeepLink(@Nullable final String str) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= !ObjectUtils2.areEqual(deepLink, str);
    deepLink = str;
  }

  @Experimental
  public final void setLastExpireTime(long j) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= lastExpireTime != j;
    lastExpireTime = j;
  }

  @Experimental
  public final void setTracked(final boolean z) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= (tracked != z);
    tracked = z;
  }

  @Experimental
  public final void setLastHitTime(final long j) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= lastHitTime != j;
    lastHitTime = j;
  }

  @Experimental
  public final boolean isOptedIn() {
    host.getServiceManager().assertOnForegroundThread();
    return optedIn;
  }

  @Experimental
  public final boolean isFirstLaunch() {
    host.getServiceManager().assertOnForegroundThread();
    return firstLaunch;
  }

  @Experimental
  public final boolean isDirty() {
    host.getServiceManager().assertOnForegroundThread();
    // Reading dirty does not reset it; only clearDirty does.
    return dirty;
  }

  @Experimental
  public final boolean isTracked() {
    host.getServiceManager().assertOnForegroundThread();
    return tracked;
  }

  @Experimental
  public final long getSequence() {
    host.getServiceManager().assertOnForegroundThread();
    return sequence;
  }

  @Experimental
  public final long getFirstUpdateTime() {
    host.getServiceManager().assertOnForegroundThread();
    return firstUpdateTime;
  }

  @Experimental
  public final long getSessionStartTime() {
    host.getServiceManager().assertOnForegroundThread();
    return sessionStartTime;
  }

  @Experimental
  public final long getLastTimeoutTime() {
    host.getServiceManager().assertOnForegroundThread();
    return lastTimeoutTime;
  }

  @Experimental
  public final long getLastEventTime() {
    host.getServiceManager().assertOnForegroundThread();
    // Returns legacyTime, the field that setLastEventTime writes.
    return legacyTime;
  }

  @Experimental
  public final long getMostRecent() {
    host.getServiceManager().assertOnForegroundThread();
    return mostRecent;
  }

  @Experimental
  public final long getLastBundleTime() {
    host.getServiceManager().assertOnForegroundThread();
    return lastBundleTime;
  }

  @Experimental
  public final long getSessionTimeout() {
    host.getServiceManager().assertOnForegroundThread();
    return sessionTimeout;
  }

  @Experimental
  public final long getTotalEvents() {
    host.getServiceManager().assertOnForegroundThread();
    return totalEvents;
  }

  @Experimental
  public final @Nullable String getAppVersion() {
    host.getServiceManager().assertOnForegroundThread();
    return appVersion;
  }

  @Experimental
  public final long getFirstOpenTimestamp() {
    host.getServiceManager().assertOnForegroundThread();
    return firstOpenTimestamp;
  }

  @Experimental
  public final @Nullable String getPendingReferrer() {
    host.getServiceManager().assertOnForegroundThread();
    return pendingReferrer;
  }

  @Experimental
  public final long getInstallTime() {
    host.getServiceManager().assertOnForegroundThread();
    return installTime;
  }

  @Experimental
  public final @Nullable String getGmpAppId() {
    host.getServiceManager().assertOnForegroundThread();
    return gmpAppId;
  }

  @Experimental
  public final long getMaxTimestamp() {
    host.getServiceManager().assertOnForegroundThread();
    return maxTimestamp;
  }

  @Experimental
  public final @Nullable String getDeepLink() {
    host.getServiceManager().assertOnForegroundThread();
    return deepLink;
  }

  @Experimental
  public final long getEventCount() {
    host.getServiceManager().assertOnForegroundThread();
    return eventCount;
  }

  @Experimental
  public final @Nullable List getEligibleHits() {
    host.getServiceManager().assertOnForegroundThread();
    // Returns the stored list itself, not a copy.
    return eligibleHits;
  }

  @Experimental
  public final long getSessionCount() {
    host.getServiceManager().assertOnForegroundThread();
    return sessionCount;
  }

  @Experimental
  public final void clearDirty() {
    host.getServiceManager().assertOnForegroundThread();
    // Lowers dirty without comparing or saving anything, so changes made before this call no
    // longer show in isDirty.
    dirty = false;
  }

  @Experimental
  public final long getSessionIndex() {
    host.getServiceManager().assertOnForegroundThread();
    return sessionIndex;
  }

  @Experimental
  public final void incrementSessionCount() {
    long j;
    host.getServiceManager().assertOnForegroundThread();
    // The next count is tested against Integer.MAX_VALUE even though the field is a long.
    j = sessionCount + 1;

    // Past 2147483647 a warning is logged and the count restarts at 0: from 2147483647 the next
    // value 2147483648 fails the test and becomes 0.
    if (j > 2147483647L) {
      LogWriter warnLogger = host.getLogger().getWarnLogger();
      Object lowPolicy = Logger.wrapSensitive(this.appId2);
      warnLogger.log(
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}vx"),
        lowPolicy
      );
      j = 0;
    }

    // Marks dirty without comparing, unlike the setters.
    dirty = true;
    sessionCount = j;
  }

  @Experimental
  public final long getLastExpireTime() {
    host.getServiceManager().assertOnForegroundThread();
    return lastExpireTime;
  }

  @Experimental
  public final void setAppStore(@Nullable String str) {
    host.getServiceManager().assertOnForegroundThread();
    // Empty strings are stored as null, so switching between "" and null is not a change and
    // leaves dirty as it was.
    if (TextUtils.isEmpty(str)) {
      str = null;
    }
    dirty |= !ObjectUtils2.areEqual(appStore, str);
    appStore = str;
  }

  @Experimental
  public final long getLastHitTime() {
    host.getServiceManager().assertOnForegroundThread();
    return lastHitTime;
  }

  @Experimental
  public final void setOptedIn(final boolean z) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= optedIn != z;
    optedIn = z;
  }

  @Experimental
  public final @Nullable Boolean getMeasurementEnabled() {
    host.getServiceManager().assertOnForegroundThread();
    return measurementEnabled;
  }

  @Experimental
  public final void setPackageName(@Nullable String pkgName) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= !ObjectUtils2.areEqual(packageName, pkgName);
    packageName = pkgName;
  }

  @Experimental
  public final @Nullable String getAppStore() {
    host.getServiceManager().assertOnForegroundThread();
    return appStore;
  }

  @Experimental
  public final void setThirdPartyId(@Nullable final String s) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= !ObjectUtils2.areEqual(thirdPartyId, s);
    thirdPartyId = s;
  }

  @Experimental
  public final @Nullable String takePendingReferrer() {
    host.getServiceManager().assertOnForegroundThread();
    // Reads, then clears, so a second call returns null; the clear goes through setPendingReferrer
    // and raises dirty by its usual change test.
    final String ref = pendingReferrer;
    setPendingReferrer(null);
    return ref;
  }

  @Experimental
  public final void setConsentString(@Nullable final String str) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= !ObjectUtils2.areEqual(consentString, str);
    consentString = str;
  }

  @Experimental
  public final String getAppId() {
    host.getServiceManager().assertOnForegroundThread();
    return appId2;
  }

  @Experimental
  public final void setSequence(final long j) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= sequence != j;
    sequence = j;
  }

  @Experimental
  public final @Nullable String getPackageName() {
    host.getServiceManager().assertOnForegroundThread();
    return packageName;
  }

  @Experimental
  public final void setFirstUpdateTime(final long j) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= firstUpdateTime != j;
    firstUpdateTime = j;
  }

  @Experimental
  public final @Nullable String getThirdPartyId() {
    host.getServiceManager().assertOnForegroundThread();
    return thirdPartyId;
  }

  @Experimental
  public final void setSessionStartTime(final long j) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= sessionStartTime != j;
    sessionStartTime = j;
  }

  @Experimental
  public final @Nullable String getConsentString() {
    host.getServiceManager().assertOnForegroundThread();
    return consentString;
  }

  @Experimental
  public final void setLastTimeoutTime(final long j) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= lastTimeoutTime != j;
    lastTimeoutTime = j;
  }

  @Experimental
  public final @Nullable String getAppInstanceId() {
    host.getServiceManager().assertOnForegroundThread();
    return appInstanceId;
  }

  @Experimental
  public final void setLastEventTime(final long j) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= legacyTime != j;
    // Writes legacyTime, which getLastEventTime returns.
    legacyTime = j;
  }

  @Experimental
  public final void setMostRecent(final long j) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= mostRecent != j;
    mostRecent = j;
  }

  @Experimental
  public final void setLastBundleTime(final long j) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= lastBundleTime != j;
    lastBundleTime = j;
  }

  @Experimental
  public final void setSessionTimeout(final long j) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= sessionTimeout != j;
    sessionTimeout = j;
  }

  @Experimental
  public final void setTotalEvents(final long j) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= totalEvents != j;
    totalEvents = j;
  }

  @Experimental
  public final void setFirstOpenTimestamp(final long j) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= firstOpenTimestamp != j;
    firstOpenTimestamp = j;
  }

  @Experimental
  public final void setInstallTime(final long j) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= installTime != j;
    installTime = j;
  }

  @Experimental
  public final void setAppInstanceId(@Nullable final String str) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= !ObjectUtils2.areEqual(appInstanceId, str);
    appInstanceId = str;
  }

  @Experimental
  public final void setAppVersion(@Nullable String str) {
    host.getServiceManager().assertOnForegroundThread();
    // Same empty-to-null rule as setAppStore.
    if (TextUtils.isEmpty(str)) {
      str = null;
    }
    dirty |= !ObjectUtils2.areEqual(appVersion, str);
    appVersion = str;
  }

  @Experimental
  public final void setMaxTimestamp(final long j) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= maxTimestamp != j;
    maxTimestamp = j;
  }
  @Experimental
  public final @Nullable String getSecondaryId() {
    host.getServiceManager().assertOnForegroundThread();
    return secondaryId;
  }

  @Experimental
  public final void setSecondaryId(@Nullable String v) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= !ObjectUtils2.areEqual(secondaryId, v);
    secondaryId = v;
  }

  @Experimental
  public final @Nullable String getInstanceTag() {
    host.getServiceManager().assertOnForegroundThread();
    return instanceTag;
  }

  @Experimental
  public final void setInstanceTag(@Nullable String v) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= !ObjectUtils2.areEqual(instanceTag, v);
    instanceTag = v;
  }

  @Experimental
  public final @Nullable String getSecondaryAppId() {
    host.getServiceManager().assertOnForegroundThread();
    return secondaryAppId;
  }

  @Experimental
  public final void setSecondaryAppId(@Nullable String v) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= !ObjectUtils2.areEqual(secondaryAppId, v);
    secondaryAppId = v;
  }

  @Experimental
  public final @Nullable String getExtraId() {
    host.getServiceManager().assertOnForegroundThread();
    return extraId;
  }

  @Experimental
  public final void setExtraId(@Nullable String v) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= !ObjectUtils2.areEqual(extraId, v);
    extraId = v;
  }

  @Experimental
  public final long getLastBundleEndTime() {
    host.getServiceManager().assertOnForegroundThread();
    return lastBundleEndTime;
  }

  @Experimental
  public final void setLastBundleEndTime(long v) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= lastBundleEndTime != v;
    lastBundleEndTime = v;
  }

  @Experimental
  public final long getSdkVersion() {
    host.getServiceManager().assertOnForegroundThread();
    return sdkVersion;
  }

  @Experimental
  public final void setSdkVersion(long v) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= sdkVersion != v;
    sdkVersion = v;
  }

  @Experimental
  public final long getCertificateHash() {
    host.getServiceManager().assertOnForegroundThread();
    return certificateHash;
  }

  @Experimental
  public final void setCertificateHash(long v) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= certificateHash != v;
    certificateHash = v;
  }

  @Experimental
  public final long getLastFailedFetchTime() {
    host.getServiceManager().assertOnForegroundThread();
    return lastFailedFetchTime;
  }

  @Experimental
  public final void setLastFailedFetchTime(long v) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= lastFailedFetchTime != v;
    lastFailedFetchTime = v;
  }

  @Experimental
  public final long getAppVersionCode() {
    host.getServiceManager().assertOnForegroundThread();
    return appVersionCode;
  }

  @Experimental
  public final void setAppVersionCode(long v) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= appVersionCode != v;
    appVersionCode = v;
  }

  @Experimental
  public final long getModuleVersion() {
    host.getServiceManager().assertOnForegroundThread();
    return moduleVersion;
  }

  @Experimental
  public final void setModuleVersion(long v) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= moduleVersion != v;
    moduleVersion = v;
  }

  @Experimental
  public final long getLinkTimestamp() {
    host.getServiceManager().assertOnForegroundThread();
    return linkTimestamp;
  }

  @Experimental
  public final void setLinkTimestamp(long v) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= linkTimestamp != v;
    linkTimestamp = v;
  }

  @Experimental
  public final long getIdHash() {
    host.getServiceManager().assertOnForegroundThread();
    return idHash;
  }

  @Experimental
  public final void setIdHash(long v) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= idHash != v;
    idHash = v;
  }

  @Experimental
  public final boolean isAdIdAllowed() {
    host.getServiceManager().assertOnForegroundThread();
    return adIdAllowed;
  }

  @Experimental
  public final void setAdIdAllowed(boolean v) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= adIdAllowed != v;
    adIdAllowed = v;
  }

  @Experimental
  public final boolean isLinkingEnabled() {
    host.getServiceManager().assertOnForegroundThread();
    return linkingEnabled;
  }

  @Experimental
  public final void setLinkingEnabled(boolean v) {
    host.getServiceManager().assertOnForegroundThread();
    dirty |= linkingEnabled != v;
    linkingEnabled = v;
  }

  /** Only checks that the caller is on the foreground worker thread. */
  @Experimental
  public final void checkState() {
    host.getServiceManager().assertOnForegroundThread();
  }
  /** A stored null counts as enabled; only an explicit FALSE disables. */
  @Experimental
  public final boolean isMeasurementEnabled() {
    host.getServiceManager().assertOnForegroundThread();
    return !Boolean.FALSE.equals(measurementEnabled);
  }
}
