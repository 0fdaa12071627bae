/*
 * Mutable builder that collects ad request settings and turns them into a zzl object through
 * build(). Each setter assigns one field and returns this, so calls can be chained. build() places
 * the collected values among fixed constants in the constructor's other positions.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzl;
import markers.Keep2;

import java.util.ArrayList;
import java.util.List;

@Keep2
public final class AdRequestBuilder {
    public Bundle extras = new Bundle();
    public List keywords = new ArrayList();
    public boolean forceTesting = false;
    /**
     * Defaults to 60000 ms, that is 60 seconds, until setTimeoutMs changes it.
     */
    public int timeoutMs = 60000;
    public final List customEvents = new ArrayList();
    public String contentUrl = null;
    /**
     * -1 is the unset default here and for childDirected.
     */
    public int mediationIndex = -1;
    public final List testDevices = new ArrayList();
    public final Bundle pluginExtras = new Bundle();
    public final Bundle customTargeting = new Bundle();
    public int childDirected = -1;

    public final zzl build() {
        // Positions line up with the field ids that AdRequestCreator reads. For example, extras is
        // field 3, keywords 5, childDirected 7, customTargeting 13, pluginExtras 14, testDevices
        // 15, mediationIndex 20, contentUrl 21, customEvents 22 and timeoutMs 23. Slots without a
        // setter get null, false or the constants shown.
        return new zzl(8, -1L, this.extras, -1, this.keywords, this.forceTesting, this.childDirected, false, null, null, null, null, this.customTargeting, this.pluginExtras, this.testDevices, null, null, false, null, this.mediationIndex, this.contentUrl, this.customEvents, this.timeoutMs, null);
    }

    public final AdRequestBuilder setExtras(Bundle bundle) {
        // The bundle is kept by reference, so later changes the caller makes to it are visible to
        // later build() calls.
        this.extras = bundle;
        return this;
    }

    public final AdRequestBuilder setTimeoutMs(int i) {
        this.timeoutMs = i;
        return this;
    }

    public final AdRequestBuilder setForceTesting(boolean forceTesting) {
        this.forceTesting = forceTesting;
        return this;
    }

    public final AdRequestBuilder setKeywords(List list) {
        this.keywords = list;
        return this;
    }

    public final AdRequestBuilder setContentUrl(String str) {
        this.contentUrl = str;
        return this;
    }

    public final AdRequestBuilder setChildDirected(int i) {
        this.childDirected = i;
        return this;
    }

    public final AdRequestBuilder setMediationIndex(int i) {
        this.mediationIndex = i;
        return this;
    }
}
