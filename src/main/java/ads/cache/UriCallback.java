/*
 * Handles the result of an asynchronous fetch that yields a list of URIs. The whole list goes to
 * the listener first. Then, when the owner's click tracking is on or the callback was built with
 * alwaysReport, each URI is pinged through the owner's web view signals. Signal URIs get a default
 * parameter appended before the ping; other URIs are pinged unchanged only when a remote flag
 * allows. A failure is passed to the listener as a prefixed error message.
 */
package ads.cache;

import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbsk;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzfvn;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.ads.GlobalRegistries;

import nullness.NullableDecl;

import java.util.ArrayList;
import java.util.Iterator;

public final class UriCallback implements zzfvn {
    public final boolean alwaysReport;
    public final zzbsk listener;

    public final ClickSignalHandler owner;

    @Override
    public final void zzb(@NullableDecl Object input) {
        // The input must be an ArrayList; any other type throws ClassCastException here.
        ArrayList uris = (ArrayList) input;

        try {
            // A RemoteException from the listener skips all pings, since the loop shares this try
            // block.
            listener.zzf(uris);

            if (ClickSignalHandler.getClickTrackingEnabled(owner) || alwaysReport) {
                Iterator iterator = uris.iterator();

                while (iterator.hasNext()) {
                    Uri uri = (Uri) iterator.next();

                    if (owner.isSignalUri(uri)) {
                        Uri trackedUri = ClickSignalHandler.appendDefaultParam(owner, uri, ClickSignalHandler.getRedirectUrl(owner), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                        ClickSignalHandler.getWebViewSignals(owner).zzc(trackedUri.toString(), null);
                    } else if ((Boolean) GlobalRegistries.getRemoteFlags().zzb(zzbbk.zzhi)) {
                        String text = uri.toString();
                        ClickSignalHandler.getWebViewSignals(owner).zzc(text, null);
                    }
                }
            }
        } catch (RemoteException e) {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
        }

    }

    @Override
    public final void zza(Throwable e) {
        try {
            zzbsk target = listener;
            String message = e.getMessage();
            target.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + message);
        } catch (RemoteException e1) {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e1);
        }

    }

    public UriCallback(ClickSignalHandler clickSignalHandler, zzbsk listener, boolean alwaysReport) {
        this.alwaysReport = alwaysReport;
        this.listener = listener;
        owner = clickSignalHandler;
    }
}
