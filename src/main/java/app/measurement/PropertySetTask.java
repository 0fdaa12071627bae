/*
 * Captures a service, a result callback and three query arguments at construction, then on run
 * forwards them unchanged to the data manager's fetchFiltered.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class PropertySetTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final zzcf callback;
    public final String origin;
    public final String name;
    public final boolean includeInternal;

    @Override
    public final void run() {
        // All fields are final and set only in the constructor, so each run repeats the same call
        // with the same arguments.
        service.a.getDataManager().fetchFiltered(callback, origin, name, includeInternal);
    }

    public PropertySetTask(AppMeasurementDynamiteService dynamiteService, zzcf resultCallback, String originName, String propertyName, boolean internal) {
        service = dynamiteService;
        callback = resultCallback;
        origin = originName;
        name = propertyName;
        includeInternal = internal;
    }
}
