/*
 * Turns a bundle describing a conditional user property into a stored record. It validates the
 * bundle, requires full consent, builds a property placeholder and an event from bundle values,
 * then hands the combined record to the data manager. Every rejection ends the task silently,
 * except missing consent, which logs a warning.
 */
package app.measurement;

import android.os.Bundle;

import app.selmeria.Preconditions2;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Runnable wrapper for logging conditional user property events.
 *
 */
public final class EventBundleTask implements Runnable {
    public final AppEventManager service;
    public final Bundle extras;

    public EventBundleTask(AppEventManager service, Bundle extras) {
        this.service = service;
        this.extras = extras;
    }

    public final void run() {
        String timestampKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvt");
        String nameKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvu");
        AppEventManager service = this.service;
        Bundle extras = this.extras;
        // Both checks run first and throw if the manager is not initialized or this runs on the
        // wrong thread.
        service.checkInitialized();
        service.assertOnForegroundThread();
        Preconditions2.checkNotNull(extras);
        // Throws on a missing or empty property name, before any consent or event work is done.
        String propertyName = Preconditions2.checkNotEmpty(extras.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007f")));
        if (!service.context.hasFullConsent()) {
            LogHelper3.logWarning(service.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rs}"));
            return;
        }
        // The property placeholder starts with timestamp 0 and a null value.
        zzlk property = new zzlk(propertyName, 0L, null, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        zzau event;
        try {
            // The value under timestampKey serves as the event time here and is passed again to
            // the record below.
            event = service.context.getNetworkHelper().createEvent(extras.getString(nameKey), extras.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ywt")), extras.getBundle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ywu")), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"), extras.getLong(timestampKey), true, true);
        } catch (IllegalArgumentException e) {
            // An event the helper rejects leaves nothing stored and nothing logged.
            return;
        }
        zzac conditionalProperty = new zzac(extras.getString(nameKey), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"), property, extras.getLong(timestampKey), extras.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvu")), extras.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw|")), null, extras.getLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw\u007f")), null, extras.getLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw{")), event);
        service.context.getDataManager().storeConditionalProperty(conditionalProperty);
    }
}
