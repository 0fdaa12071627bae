/*
 * Decodes binder transactions 1 to 9 into AdListener calls: code 2 carries an int error code, code
 * 8 a zze rebuilt with zze.CREATOR, and the rest carry nothing. Unknown codes return false before
 * anything is written; handled codes write the no-exception marker only after the callback
 * returns.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzatp;
import com.google.android.gms.internal.ads.zzatq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Binder stub that dispatches incoming full screen ad events to {@link AdListener}.
 */
public abstract class FullScreenEventListenerStub extends zzatp implements AdListener {
    public FullScreenEventListenerStub() {
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvy}"));
    }

    @Override
    public final boolean zzbE(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Mapping shared with FullScreenEventProxy: 1 clicked, 2 failed to show, 3 dismissed, 4
        // impression, 5 showed, 6 loaded, 7 skipped, 8 failed to load, 9 rewarded.
        switch (code) {
            case 1:
                onAdClicked();
                break;
            case 2:
                int readInt = data.readInt();
                zzatq.zzc(data);
                onAdFailedToShow(readInt);
                break;
            case 3:
                onAdDismissed();
                break;
            case 4:
                onAdImpression();
                break;
            case 5:
                onAdShowed();
                break;
            case 6:
                onAdLoaded();
                break;
            case 7:
                onAdSkipped();
                break;
            case 8:
                zze errorInfo = (zze) zzatq.zza(data, zze.CREATOR);
                zzatq.zzc(data);
                onAdFailedToLoad(errorInfo);
                break;
            case 9:
                onAdRewarded();
                break;
            default:
                return false;
        }
        // If a callback throws, the exception leaves zzbE before writeNoException runs.
        reply.writeNoException();
        return true;
    }
}
