/*
 * Maps the device's active network to one of three codes (Wi-Fi, mobile or none) through
 * ConnectivityManager, and derives a connected flag from that code.
 */
package app.help;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public class NetworkUtils {

    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;
    public static final int TYPE_NONE = 0;

    public static int getConnectionType(Context context) {
        int result = TYPE_NONE;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uyu"));
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network, a network that is not yet CONNECTED, or any other transport type such
        // as Ethernet all leave TYPE_NONE, so isConnected returns false for each of them.
        if (activeNetwork != null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI && activeNetwork.getState() == NetworkInfo.State.CONNECTED) {
                result = TYPE_WIFI;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE && activeNetwork.getState() == NetworkInfo.State.CONNECTED) {
                result = TYPE_MOBILE;
            }
        }
        return result;
    }

    public static boolean isConnected (Context context) {
        return !(getConnectionType(context) == TYPE_NONE);
    }
}
