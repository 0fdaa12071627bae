/*
 * Applies a consent-settings change as a queued Runnable. run first updates the
 * measurement-enabled state from the new settings. It then applies the settings with the stored
 * timestamp and authentication flag. Only when the consent flag is on does it compare the new
 * settings with the previous ones.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzqu;

   public final class DeferredSetUserProperty
implements Runnable {
    	public final ConsentSettings previousEvent;
    	public final boolean isAuthenticated;
    		public final ConsentSettings event;
    	public final long timestamp;
    public final AppEventManager owner;
      public DeferredSetUserProperty(AppEventManager appEventManager, ConsentSettings settings, long timestamp, boolean authenticated, ConsentSettings previousSettings) {
        this.owner = appEventManager;
        this.event = settings;
        this.timestamp = timestamp;
        this.isAuthenticated = authenticated;
        this.previousEvent = previousSettings;
    }

    @Override
    public final void run() {
        this.owner.updateMeasurementEnabled(this.event);
        AppEventManager.applyConsentSettings(this.owner, this.event, this.timestamp, false, this.isAuthenticated);
        zzqu.zzc();
        // The comparison with the earlier settings is gated on this flag, while the update and
        // apply steps above always run.
        if (this.owner.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.consentFlag)) {
            AppEventManager.checkConsentChange(this.owner, this.event, this.previousEvent);
        }
    }

}
