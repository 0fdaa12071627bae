/*
 * Runnable that applies one consent change to an AppEventManager in a fixed order. It updates
 * measurement enabled, resets state at resetTime, applies the consent at consentTime and then,
 * only when the random-id flag is on, compares the new consent with previousConsent.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzqu;

public final class DeferredTask implements Runnable {
    public final AppEventManager manager;
    public final ConsentSettings consent;
    public final long resetTime;
    public final long consentTime;
    public final boolean applyFlag;
    public final ConsentSettings previousConsent;

    public DeferredTask(AppEventManager manager, ConsentSettings consentSettings, long resetTime, long consentTime, boolean applyFlag, ConsentSettings previousConsent) {
        this.manager = manager;
        this.consent = consentSettings;
        this.resetTime = resetTime;
        this.consentTime = consentTime;
        this.applyFlag = applyFlag;
        this.previousConsent = previousConsent;
    }

    @Override
    public final void run() {
        // The state reset runs before the consent is applied, so the new settings are not cleared
        // by it.
        manager.updateMeasurementEnabled(consent);
        manager.resetState(resetTime, false);
        AppEventManager.applyConsentSettings(manager, consent, consentTime, true, applyFlag);
        zzqu.zzc();
        if (manager.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.randomIdEnabled)) {
            AppEventManager.checkConsentChange(manager, consent, previousConsent);
        }
    }
}
