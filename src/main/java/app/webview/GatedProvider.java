/*
 * For API 30 and above, overrides getNetworkType from Api28Helper. When the zzbbk.zzhY flag in the
 * stats registry is true, it reports 0; otherwise it returns the inherited result for the context.
 */
package app.webview;

import android.content.Context;

import annotation.RequiresApi;

import app.ads.GlobalRegistries;

import com.google.android.gms.internal.ads.zzbbc;
import com.google.android.gms.internal.ads.zzbbk;

import meta.Keep2;

@Keep2
@RequiresApi(30)
public final class GatedProvider extends Api28Helper {

    @Override
    public final int getNetworkType(Context context) {
        zzbbc flag = zzbbk.zzhY;

        boolean enabled = (Boolean) GlobalRegistries.getStatsRegistry().zzb(flag);

        // The flag forces 0 instead of the inherited value
        return enabled ? 0 : super.getNetworkType(context);
    }
}
