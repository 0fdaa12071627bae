package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Binder-side listener of an ad manager. The binder dispatch and proxy use the event names, the
 * in-process listeners the short names; each name answers through its counterpart, so an
 * implementation supplies one name of each pair.
 */
public interface AdListener extends IInterface {
    default void zzc() throws RemoteException {
        onAdClicked();
    }

    default void onAdClicked() throws RemoteException {
        zzc();
    }

    default void zzd() throws RemoteException {
        onAdDismissed();
    }

    default void onAdDismissed() throws RemoteException {
        zzd();
    }

    default void zze(int code) throws RemoteException {
        onAdFailedToShow(code);
    }

    default void onAdFailedToShow(int code) throws RemoteException {
        zze(code);
    }

    default void zzf(zze error) throws RemoteException {
        onAdFailedToLoad(error);
    }

    default void onAdFailedToLoad(zze error) throws RemoteException {
        zzf(error);
    }

    default void zzg() throws RemoteException {
        onAdImpression();
    }

    default void onAdImpression() throws RemoteException {
        zzg();
    }

    default void zzh() throws RemoteException {
        onAdSkipped();
    }

    default void onAdSkipped() throws RemoteException {
        zzh();
    }

    default void zzi() throws RemoteException {
        onAdLoaded();
    }

    default void onAdLoaded() throws RemoteException {
        zzi();
    }

    default void zzj() throws RemoteException {
        onAdShowed();
    }

    default void onAdShowed() throws RemoteException {
        zzj();
    }

    default void zzk() throws RemoteException {
        onAdRewarded();
    }

    default void onAdRewarded() throws RemoteException {
        zzk();
    }
}
