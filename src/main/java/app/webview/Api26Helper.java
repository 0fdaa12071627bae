/*
 * Overrides notification and mobile-data behaviour for API 26 and above, where notification
 * channels exist. The settings intent carries only the package name, while the base version also
 * adds the app uid. Channel creation and the blocked check both work on one channel identified by
 * the same fixed string.
 */
package app.webview;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.annotation.Nullable;
import app.compat.RequiresApi;
import app.services.AdServices;

@RequiresApi(26)
public class Api26Helper extends Api24Helper {
    @Override
    @Nullable
    public final Intent createNotificationSettingsIntent(Activity activity) {
        if (activity == null) {
            return null;
        }
        Intent intent = new Intent();
        intent.setAction(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{tx{"));
        String packageName = activity.getPackageName();
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{txz"), packageName);
        return intent;
    }

    @Override
    public final void createNotificationChannel(Context context, String channelId, String channelName) {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW, and the badge is turned off before
        // the channel is registered.
        NotificationChannel notificationChannel = new NotificationChannel(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y|t~"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u\u007ftx"), 2);
        notificationChannel.setShowBadge(false);
        context.getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
    }

    @Override
    public final boolean isNotificationChannelBlocked(Context context, String channelId) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        NotificationChannel channel = manager.getNotificationChannel(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y|t~"));
        // A channel that was never created counts as not blocked; only IMPORTANCE_NONE, which the
        // user sets by turning the channel off, counts as blocked.
        if (channel == null) {
            return false;
        }
        return channel.getImportance() == NotificationManager.IMPORTANCE_NONE;
    }

    @Override
    public final int getDataConnectionState(Context context, TelephonyManager tm) {
        AdServices.getStorageManager();
        // Returns 2 only when the permission check passes and mobile data is enabled, otherwise 1;
        // because && short-circuits, isDataEnabled is reached only after the permission check
        // succeeds.
        if (AdWebUtils.hasPermission(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|sz")) && tm.isDataEnabled()) {
            return 2;
        }
        return 1;
    }
}
