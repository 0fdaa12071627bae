/*
 * Turns incoming binder transactions into calls on the AdEventListener methods that a subclass
 * supplies. zzbE reads the transaction code and any error argument, runs one handler, then writes
 * an empty reply.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzatp;
import com.google.android.gms.internal.ads.zzatq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Binder stub for AdEventListener; codes 1 (failed, with a zze), 2 (impression), 3 (closed),
 * 4 (clicked) and 5 (opened) match AdDisplayListenerProxy. Any other code is unhandled.
 */
public abstract class AdListenerAdapter extends zzatp implements AdEventListener {
    public AdListenerAdapter() {
        // The descriptor passed to the base is produced at construction by the security helper. It
        // has to equal the one used by the sending side, or transactions will not be matched to
        // this stub.
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvys"));
    }

    @Override
    public final boolean zzbE(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // Only code 1 carries an argument: the error is read from the data parcel with its
                // CREATOR before the handler runs.
                zze error = (zze) zzatq.zza(data, zze.CREATOR);
                zzatq.zzc(data);
                onAdFailedToLoad(error);
                break;
            case 2:
                onAdImpression();
                break;
            case 3:
                onAdClosed();
                break;
            case 4:
                onAdClicked();
                break;
            case 5:
                onAdOpened();
                break;
            default:
                // Returning false without writing a reply leaves the unknown code to the base
                // binder handling.
                return false;
        }
        // Each handled code, the no-argument ones included, answers with an empty reply so the
        // caller can read it back.
        reply.writeNoException();
        return true;
    }
}
