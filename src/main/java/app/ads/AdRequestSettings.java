/*
 * Holds the values of one ad request. The constructor copies them out of an AdRequestBuilder3
 * together with an optional publisher request, and the getters hand them back. The keyword,
 * test-device and category sets and the extras map are wrapped as read-only views. The bundles and
 * the device-id list are kept as given. isTestDevice combines this request's test devices with the
 * global request configuration.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbzm;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ads2.RequestConfiguration;

public final class AdRequestSettings {
    public final String contentUrl;
    /**
     * List taken from the builder's getBlockedEvents. getDeviceIds returns a copy of it, while
     * getTestDeviceIds returns the list itself.
     */
    public final List deviceIds;
    public final int gender;
    public final Set stripMediationEvents;
    public final Bundle mediationSettings;
    public final Map adapterExtras;

    public final String mediationTag;
    /**
     * Device hashes from the builder's getTestDevices. isTestDevice looks up the current device's
     * hash here.
     */
    public final Set blockedMediationServices;

    public final Date push;
    public final int active;

    public final Bundle customTargeting;

    public final String parallelDownload;
    /**
     * Null when no publisher request was passed to the constructor.
     */
    @annotation.Nullable
    @concurrent.GuardedBy
    public final publisher.PublisherRequest request;
    public final Set categoryExclusions;
    public final boolean testing;
    public final String requestTag;

    public final int timeoutMillis;

    public AdRequestSettings(AdRequestBuilder3 adRequest, @annotation.Nullable publisher.PublisherRequest publisherRequest) {
        this.push = AdRequestBuilder3.getBirthday(adRequest);
        this.contentUrl = AdRequestBuilder3.getContentUrl(adRequest);
        this.deviceIds = AdRequestBuilder3.getBlockedEvents(adRequest);
        this.gender = AdRequestBuilder3.getGender(adRequest);
        // The unmodifiable views block writes made through this object. They still show later
        // changes to whatever collection the builder returned.
        this.stripMediationEvents = Collections.unmodifiableSet(AdRequestBuilder3.getKeywords(adRequest));
        this.mediationSettings = AdRequestBuilder3.getExtras(adRequest);
        this.adapterExtras = Collections.unmodifiableMap(AdRequestBuilder3.getNetworkExtras(adRequest));
        this.parallelDownload = AdRequestBuilder3.getPublisherId(adRequest);
        this.mediationTag = AdRequestBuilder3.getAdUnitId(adRequest);
        this.request = publisherRequest;
        this.active = AdRequestBuilder3.getChildDirected(adRequest);
        this.blockedMediationServices = Collections.unmodifiableSet(AdRequestBuilder3.getTestDevices(adRequest));
        this.customTargeting = AdRequestBuilder3.getCustomTargeting(adRequest);
        this.categoryExclusions = Collections.unmodifiableSet(AdRequestBuilder3.getCategoryExclusions(adRequest));
        this.testing = AdRequestBuilder3.isTesting(adRequest);
        this.requestTag = AdRequestBuilder3.getMediationTag(adRequest);
        this.timeoutMillis = AdRequestBuilder3.getTimeoutMillis(adRequest);
    }

    @annotation.Nullable
    public final Bundle getAdapterBundle(Class cls) {
        // Adapter bundles sit one level down: first a nested bundle under a fixed key of
        // mediationSettings, then an entry keyed by the adapter class name. The result is null if
        // either level is missing.
        Bundle bundle = this.mediationSettings.getBundle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x{pt"));
        if (bundle != null) {
            return bundle.getBundle(cls.getName());
        }
        return null;
    }

    @annotation.Nullable
    public final Bundle getExtrasBundle(Class cls) {
        // Unlike getAdapterBundle, this looks directly in mediationSettings under the class name.
        return this.mediationSettings.getBundle(cls.getName());
    }

    @Deprecated
    @annotation.Nullable
    public final extras.NetworkExtras getNetworkExtras(Class cls) {
        // The map is keyed by the Class object itself, not its name. A stored value of another
        // type fails the cast with ClassCastException.
        return (extras.NetworkExtras) this.adapterExtras.get(cls);
    }

    public final List getDeviceIds() {
        // A fresh ArrayList is returned each time, so callers can change it without touching the
        // stored list.
        return new ArrayList(this.deviceIds);
    }

    public final boolean isTestDevice(Context context) {
        RequestConfiguration configuration = AdsInitializer.getInstance().getRequestConfiguration();
        // The SDK configuration is initialized before zzbzm.zzy computes the device hash.
        AdConfigHelper.ensureInitialized();
        String deviceHash = zzbzm.zzy(context);
        // The device counts as a test device when its hash is in this request's set or in the
        // global configuration's test devices. This request's set is checked first.
        return this.blockedMediationServices.contains(deviceHash) || configuration.getTestDevices().contains(deviceHash);
    }

    @Deprecated
    public final int getGender() {
        return this.gender;
    }

    public final int getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public final int getActive() {
        return this.active;
    }

    public final Bundle getCustomTargeting() {
        return this.customTargeting;
    }

    public final Bundle getMediationSettings() {
        return this.mediationSettings;
    }

    @annotation.Nullable
    public final publisher.PublisherRequest getRequest() {
        return this.request;
    }

    @annotation.Nullable
    public final String getRequestTag() {
        return this.requestTag;
    }

    public final String getContentUrl() {
        return this.contentUrl;
    }

    public final String getParallelDownload() {
        return this.parallelDownload;
    }

    public final String getMediationTag() {
        return this.mediationTag;
    }

    @Deprecated
    public final Date getPush() {
        return this.push;
    }

    public final Set getCategoryExclusions() {
        return this.categoryExclusions;
    }

    public final Set getStripMediationEvents() {
        return this.stripMediationEvents;
    }

    @Deprecated
    public final boolean isTesting() {
        return this.testing;
    }

    public final List getTestDeviceIds() {
        // Returns the stored list itself, whereas getDeviceIds returns a copy.
        return this.deviceIds;
    }

    @annotation.Nullable
    public final Bundle getAdapterExtras(Class cls) {
        // Uses the same two-level lookup as getAdapterBundle.
        return getAdapterBundle(cls);
    }

    public final String getMaxAdContentRating() {
        return this.contentUrl;
    }

    public final Bundle getMediationExtras() {
        return this.mediationSettings;
    }

    public final Set<String> getKeywords() {
        return this.stripMediationEvents;
    }

    public final String getRequestAgent() {
        return this.requestTag;
    }

    public final Date getBirthday() {
        return this.push;
    }

    public final String getPublisherProvidedId() {
        return this.parallelDownload;
    }

    @annotation.Nullable
    public final publisher.PublisherRequest getPublisherRequest() {
        return this.request;
    }

    /** Manual impressions come only with a publisher request, and none carries the setting here. */
    public final boolean isManualImpressionsEnabled() {
        return false;
    }

    public final int getMinVideoDuration() {
        return this.active;
    }

    public final Bundle getExtras() {
        return this.customTargeting;
    }

    public final Set getCategories() {
        return this.categoryExclusions;
    }

    public final int getRequestType() {
        return this.gender;
    }
}
