/*
 * Assembles a zzl ad request from an AdRequestSettings object, the calling context and the global
 * RequestConfiguration held by AdsInitializer. Settings values are copied or converted first. They
 * then go, together with the global values, into one zzl constructor call, where the larger of two
 * limits wins wherever both sources supply one.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.internal.client.zzfh;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.zzbzm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import app.ads2.RequestConfiguration;
import app.util.ExposedApi;
import publisher.PublisherRequest;

public final class AdRequestBuilder2 {
    public static final AdRequestBuilder2 INSTANCE = new AdRequestBuilder2();

    @ExposedApi
    public AdRequestBuilder2() {
    }

    public final zzl buildAdRequest(Context context, AdRequestSettings adRequestSettings) {
        Date birthday = adRequestSettings.getBirthday();
        // -1 marks a missing birthday; otherwise the date's epoch milliseconds are used.
        long time = -1L;
        if (birthday != null) {
            time = birthday.getTime();
        }
        String contentUrl = adRequestSettings.getContentUrl();
        int gender = adRequestSettings.getGender();
        Set<String> keywords = adRequestSettings.getKeywords();
        // An empty keyword set becomes null rather than an empty list; a non-empty set is copied
        // in its iteration order and made read-only.
        List<String> unmodifiableList = !keywords.isEmpty() ? Collections.unmodifiableList(new ArrayList(keywords)) : null;
        boolean isTestDevice = adRequestSettings.isTestDevice(context);
        Bundle adapterExtras = adRequestSettings.getAdapterExtras(AdMobAdapter.class);
        String publisherProvidedId = adRequestSettings.getPublisherProvidedId();
        PublisherRequest publisherRequest = adRequestSettings.getPublisherRequest();
        zzfh zzfhVar = publisherRequest != null ? new zzfh(publisherRequest) : null;
        Context applicationContext = context.getApplicationContext();
        String requestPackage;
        // Without an application context the request package stays null and the stack trace is not
        // inspected.
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            AdConfigHelper.getClientUtil();
            // Resolved from the current call stack and the app's package name.
            requestPackage = zzbzm.zzq(Thread.currentThread().getStackTrace(), packageName);
        } else {
            requestPackage = null;
        }
        boolean isManualImpressionsEnabled = adRequestSettings.isManualImpressionsEnabled();
        RequestConfiguration requestConfiguration = AdsInitializer.getInstance().getRequestConfiguration();
        // The seventh argument is the larger of the minimum video duration and the child-directed
        // tag. The content rating is Collections.max over null and the configured rating, ranked
        // by index in contentRatingOrder (which holds no null). A rating at index 2 scores 2 -
        // (-1) = 3 against null and wins. A rating missing from that list ties with null at 0, and
        // the first element, null, is kept.
        return new zzl(8, time, adapterExtras, gender, unmodifiableList, isTestDevice, Math.max(adRequestSettings.getMinVideoDuration(), requestConfiguration.getTagForChildDirectedTreatment()), false, publisherProvidedId, zzfhVar, null, contentUrl, adRequestSettings.getExtras(), adRequestSettings.getMediationExtras(), Collections.unmodifiableList(new ArrayList(adRequestSettings.getCategories())), adRequestSettings.getRequestAgent(), requestPackage, isManualImpressionsEnabled, null, requestConfiguration.getTagForUnderAgeOfConsent(), Collections.max(Arrays.asList(new String[]{null, requestConfiguration.getMaxAdContentRating()}), AdStringComparator.INSTANCE), adRequestSettings.getTestDeviceIds(), adRequestSettings.getRequestType(), adRequestSettings.getMaxAdContentRating());
    }
}
