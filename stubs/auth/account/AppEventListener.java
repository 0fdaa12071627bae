// Stand-in for play-services-auth-base's public exception for an unavailable or outdated services
// APK (AuthUtil.ensureGooglePlayServices throws it under this name; not served): keeps the
// availability status code next to the message and the resolving intent.
package auth.account;

import android.content.Intent;

import com.google.android.gms.auth.UserRecoverableAuthException;

public class AppEventListener extends UserRecoverableAuthException {
    private final int statusCode;

    public AppEventListener(int statusCode, String message, Intent intent) {
        super(message, intent);
        this.statusCode = statusCode;
    }

    public int getConnectionStatusCode() {
        return statusCode;
    }
}
