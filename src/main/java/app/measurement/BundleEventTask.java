/*
 * Runs a queued request that turns a bundle of values into a zzac entry and stores it with the
 * data manager's storeConditionalProperty. run first checks the manager's initialization and
 * thread, then requires the name, origin and value entries. When full consent is missing it stops
 * with only a warning. Otherwise it builds a zzlk from the name, a long and the value, creates
 * three zzau events through the network helper, and passes all of them into one entry.
 */
package app.measurement;

import android.os.Bundle;

import app.selmeria.Preconditions2;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Builds an entry from the values of a bundle and hands it to the data manager.
 */
public final class BundleEventTask implements Runnable {

    public final Bundle params;

    public final AppEventManager owner;

    public BundleEventTask(AppEventManager owner, Bundle params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void run() {
        // The key read here is reused as the id for all three createEvent calls and for the zzac
        // entry.
        String idKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvu");
        AppEventManager manager = this.owner;
        Bundle bundle = this.params;
        // Both checks run before the bundle is read, so a task that runs too early or on the wrong
        // thread fails at once instead of storing anything.
        manager.checkInitialized();
        manager.assertOnForegroundThread();
        Preconditions2.checkNotNull(bundle);
        String name = bundle.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007f"));
        String origin = bundle.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yv{"));
        Preconditions2.checkNotEmpty(name);
        Preconditions2.checkNotEmpty(origin);
        String valueKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xut");
        // The value is checked with get rather than a typed getter, so any non-null object passes;
        // a missing value fails here, before the consent check.
        Preconditions2.checkNotNull(bundle.get(valueKey));
        // Without full consent nothing is built or stored.
        if (!manager.context.hasFullConsent()) {
            LogHelper3.logWarning(manager.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~yp|"));
            return;
        }
        // getLong returns 0 when its key is absent, so a missing entry becomes 0 rather than an
        // error.
        zzlk property = new zzlk(name, bundle.getLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ywz")),
                bundle.get(valueKey), origin);

        zzau firstEvent;
        zzau secondEvent;
        zzau thirdEvent;
        // An IllegalArgumentException from any of the three createEvent calls ends the whole task,
        // so no entry holding only some of the events is stored.
        try {
            firstEvent = manager.context.getNetworkHelper()
                    .createEvent(bundle.getString(idKey), bundle.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ywx")),
                    bundle.getBundle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ywy")), origin, 0L, true, true);
            secondEvent = manager.context.getNetworkHelper()
                    .createEvent(bundle.getString(idKey), bundle.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw}")),
                    bundle.getBundle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw~")), origin, 0L, true, true);
            thirdEvent = manager.context.getNetworkHelper()
                    .createEvent(bundle.getString(idKey), bundle.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ywt")),
                    bundle.getBundle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ywu")), origin, 0L, true, true);
        } catch (IllegalArgumentException e) {
            return;
        }

        // Argument order matters: the second event follows its own string, the first event follows
        // the next long, and the third event comes last. The boolean passed here is always false.
        zzac entry = new zzac(bundle.getString(idKey), origin, property,
                bundle.getLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvt")), false,
                bundle.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw|")), secondEvent,
                bundle.getLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw\u007f")), firstEvent,
                bundle.getLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw{")), thirdEvent);
        manager.context.getDataManager().storeConditionalProperty(entry);
    }
}
