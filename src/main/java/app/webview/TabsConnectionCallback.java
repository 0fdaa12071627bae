package app.webview;

import android.content.Context;
import android.net.Uri;

import browser.TabIntent;

import com.google.android.gms.internal.ads.zzbcl;

/**
 * Run by the custom-tabs helper once its service is connected: opens data in a custom tab and
 * lets the helper go.
 */
public final class TabsConnectionCallback implements Runnable {
    public final AdWebUtils owner;
    public final zzbcl helper;
    public final Context context;
    public final Uri data;

    public TabsConnectionCallback(AdWebUtils owner, zzbcl helper, Context context, Uri data) {
        this.owner = owner;
        this.helper = helper;
        this.context = context;
        this.data = data;
    }

    @Override
    public final void run() {
        new TabIntent.Builder().build().launchUrl(context, data);
        helper.zzc();
    }
}
