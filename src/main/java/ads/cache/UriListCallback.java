/*
 * Handles the result of an asynchronous fetch that yields a list of URIs. The owner first counts
 * the click URIs, and the listener then receives the whole list. When the owner's click reporting
 * is on or alwaysReport is set, each URI is pinged through the owner's web view signals. Click
 * URIs get a default parameter appended first; others are pinged as they are only when a remote
 * flag allows. A failure reaches the listener as a prefixed error message.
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

import java.util.Iterator;
import java.util.List;

public final class UriListCallback implements zzfvn {
    public final boolean alwaysReport;
    public final zzbsk listener;

    public final ClickSignalHandler owner;

    @Override
    public final void zzb(@NullableDecl Object input) {
        List uris = (List) input;

        try {
            // Counting comes before the listener call, so the count is updated even when the
            // listener throws RemoteException and the pings are skipped.
            ClickSignalHandler.countClickUri(owner, uris);
            listener.zzf(uris);

            Uri uri;
            String text;
            if (ClickSignalHandler.getClickReportingEnabled(owner) || alwaysReport) {
                Iterator iterator = uris.iterator();
                while (iterator.hasNext()) {
                    uri = (Uri) iterator.next();
                    if (owner.isClickUri(uri)) {
                        text = ClickSignalHandler.getRedirectUrl(owner);
                        Uri trackedUri = ClickSignalHandler.appendDefaultParam(owner, uri, text, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                        ClickSignalHandler.getWebViewSignals(owner).zzc(trackedUri.toString(), null);
                    } else if ((Boolean) GlobalRegistries.getRemoteFlags().zzb(zzbbk.zzhi)) {
                        text = uri.toString();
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
            // String concatenation turns a null message into the text "null" rather than failing.
            target.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + message);
        } catch (RemoteException e1) {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e1);
        }

    }

    public UriListCallback(ClickSignalHandler clickSignalHandler, zzbsk listener, boolean alwaysReport) {
        this.alwaysReport = alwaysReport;
        this.listener = listener;
        owner = clickSignalHandler;
    }
}
