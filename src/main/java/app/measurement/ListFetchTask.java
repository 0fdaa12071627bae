/*
 * Fetches conditional user properties for a name and origin from the AppMeasurementService,
 * converts them to bundles, and sends the list to the callback through the network helper. The
 * list starts empty and is replaced only on success, and the finally block sends whatever it
 * holds. When the service is absent or the call throws RemoteException, the callback therefore
 * gets an empty list. A successful fetch also schedules an upload through EventUploadManager.
 */
package app.measurement;

import android.os.RemoteException;

import app.selmeria.Preconditions2;
import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;

/**
 * Fetches a list from the service and always passes the result to the callback.
 */
public final class ListFetchTask implements Runnable {
    public final zzcf callback;
    public final EventUploadManager owner;
    public final String name;
    public final String origin;
    public final zzq metadata;

    public ListFetchTask(EventUploadManager owner, String name, String origin, zzq metadata, zzcf callback) {
        this.owner = owner;
        this.name = name;
        this.origin = origin;
        this.metadata = metadata;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Starting with an empty list means the finally block has a valid list to send on every
        // exit path.
        ArrayList list = new ArrayList();

        try {
            EventUploadManager manager = this.owner;
            AppMeasurementService service = EventUploadManager.getService(manager);
            // With no service the task logs and returns, and that return still passes through
            // finally, which sends the empty list.
            if (service == null) {
                manager.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yqz"), this.name, this.origin);
                return;
            }

            // This check is reached only once a service exists, so a null metadata goes unchecked
            // when no service is available.
            Preconditions2.checkNotNull(this.metadata);
            list = MeasurementUtils.convertToBundles(service.getConditionalUserProperties(this.name, this.origin, this.metadata));
            // The upload is scheduled only after both the fetch and the conversion have succeeded.
            EventUploadManager.scheduleUploadOf(this.owner);
        } catch (RemoteException e) {
            // A RemoteException leaves the list empty.
            this.owner.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yq{"), this.name, this.origin, e);
        } finally {
            MeasurementCore core = this.owner.context;
            core.getNetworkHelper().sendBundleList(this.callback, list);
        }
    }
}
