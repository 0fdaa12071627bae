/*
 * Drives a pass-through ad overlay hosted in an Activity. The Bundle-taking create hook notifies
 * listeners and at once launches the overlay's target through IntentLauncher, finishing the
 * activity if that launch fails. The other hooks relay resume, close and destroy events to the
 * listener held in the parcel, and finishOnce makes sure event code 4 is delivered at most once. A
 * boolean saved into the instance state records that the first close call already happened, so a
 * recreated activity finishes instead of launching again.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.ads.zzbbc;
import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbru;
import com.google.android.gms.internal.ads.zzdcw;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.Nullable;

import app.ads.AdClickListener;
import app.ads.GlobalRegistries;
import app.services.AdServices;
import fragment.IObjectWrapper;

public final class OverlayActivity extends zzbru {
    public final AdOverlayInfoParcel overlayInfo;
    public final Activity activity;
    public boolean backPressed = false;
    public boolean finished = false;

    /**
     * Synchronized on the finished flag so that event 4 reaches the listener at most once, even
     * when several hooks see the activity finishing. The flag is set even when there is no
     * listener.
     */
    public final synchronized void finishOnce() {
        if (!finished) {
            OverlayListener listener = overlayInfo.c;
            if (listener != null) {
                listener.onOverlayEvent(4);
            }
            finished = true;
            return;
        }
    }

    @Override
    public final void zzk(@Nullable Bundle bundle) {
        zzbbc setting = zzbbk.zzip;
        if ((Boolean) GlobalRegistries.getStatsRegistry().zzb(setting)) {
            // 1 is Window.FEATURE_NO_TITLE. requestWindowFeature must run before any content is
            // added, which is why this check comes first.
            this.activity.requestWindowFeature(1);
        }
        int flag = 0;
        // A saved true flag means the first close call happened before recreation, so the activity
        // finishes rather than launching again.
        if (bundle != null && bundle.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s|r"), false)) {
            flag = 1;
        }
        AdOverlayInfoParcel info = overlayInfo;
        // Without overlay info there is nothing to launch, so the activity just finishes.
        if (info == null) {
            this.activity.finish();
            return;
        }
        if (flag != 0) {
            this.activity.finish();
            return;
        }
        // Click and open notifications are sent only on a fresh start with no bundle, so a
        // restored activity does not report the same click again.
        if (bundle == null) {
            AdClickListener clickListener = info.b;
            if (clickListener != null) {
                clickListener.onAdClicked();
            }
            zzdcw notifier = info.a0;
            if (notifier != null) {
                notifier.zzr();
            }
            // The open notification is sent unless the launching intent carries this extra set to
            // false, since the default is true.
            if (this.activity.getIntent() != null && this.activity.getIntent().getBooleanExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{ru|"), true)) {
                OverlayListener listener = info.c;
                if (listener != null) {
                    listener.onOverlayOpened();
                }
            }
        }
        AdServices.getAnalyticsLogger();
        Activity activity = this.activity;
        zzc overlay = info.a;
        // A false return from the launch finishes the activity at once.
        if (!IntentLauncher.openOverlay(activity, overlay, info.K, overlay.K)) {
            this.activity.finish();
        }
    }

    @Override
    public final boolean zzF() throws RemoteException {
        return false;
    }

    @Override
    public final void zzg(int requestCode, int resultCode, Intent data) throws RemoteException {
    }

    @Override
    public final void zzh() throws RemoteException {
    }

    @Override
    public final void zzj(IObjectWrapper wrapper) throws RemoteException {
    }

    @Override
    public final void zzl() throws RemoteException {
        // Any of the pause, resume or stop style hooks may be the first to see the activity
        // finishing, and finishOnce removes the duplicates.
        if (activity.isFinishing()) {
            finishOnce();
        }
    }

    @Override
    public final void zzn() throws RemoteException {
        // The resumed notification is sent on every call, before the finishing check.
        OverlayListener listener = overlayInfo.c;
        if (listener != null) {
            listener.onOverlayResumed();
        }
        if (activity.isFinishing()) {
            finishOnce();
        }
    }

    @Override
    public final void zzo(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public final void zzp() throws RemoteException {
    }

    @Override
    public final void zzq() throws RemoteException {
        // The first call only sets the flag and tells the listener the overlay closed, leaving the
        // activity open. A second call finishes it.
        if (this.backPressed) {
            activity.finish();
            return;
        }
        this.backPressed = true;
        OverlayListener listener = overlayInfo.c;
        if (listener != null) {
            listener.onOverlayClosed();
        }
    }

    @Override
    public final void zzr(Bundle bundle) throws RemoteException {
        // The flag is saved under the same key the create hook reads, so that hook can detect a
        // recreated activity.
        boolean backPressed = this.backPressed;
        bundle.putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s|r"), backPressed);
    }

    @Override
    public final void zzs() throws RemoteException {
    }

    @Override
    public final void zzt() throws RemoteException {
        if (activity.isFinishing()) {
            finishOnce();
        }
    }

    @Override
    public final void zzu() throws RemoteException {
        // The destroyed notification is not tied to the finished flag, so it fires even when event
        // 4 was never sent.
        OverlayListener listener = overlayInfo.c;
        if (listener != null) {
            listener.onOverlayDestroyed();
        }
    }

    @Override
    public final void zzw() throws RemoteException {
    }

    /**
     * Stores the host activity and the parcel that holds every callback the hooks use.
     */
    public OverlayActivity(Activity activity, AdOverlayInfoParcel info) {
        overlayInfo = info;
        this.activity = activity;
    }
}
