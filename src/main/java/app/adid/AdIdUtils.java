/*
 * Checks the services package version, binds to its advertising-id service, reads the
 * limit-ad-tracking flag through AdsIdentifierClient, then unbinds; the answer is true only when
 * tracking is not limited.
 */
package app.adid;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import account.picker.AdIdException;
import account.picker.AdIdTimeoutException;
import account.picker.BlockingServiceConnection;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.ads_identifier.AdsIdentifierClient;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Asks the services package's advertising-id service whether the ad id may be used (ad tracking
 * not limited). A services package that must be updated throws AdIdTimeoutException, one that
 * cannot be used AdIdException; no connection throws IOException.
 */
public final class AdIdUtils {
    private static final String SERVICES_PACKAGE = "com.google.android.gms";
    private static final String SERVICE_ACTION = "com.google.android.gms.ads.identifier.service.START";

    private AdIdUtils() {
    }

    public static boolean isAdIdEnabled(Context context) throws IOException, AdIdException, AdIdTimeoutException {
        int status = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, 12451000);
        // Status 2 is the case the user can fix by updating, so it carries the resolution intent;
        // any other non-zero status is thrown as AdIdException with that code.
        if (status == 2) {
            throw new AdIdTimeoutException(status, "Google Play services needs an update",
                    GoogleApiAvailabilityLight.getInstance().getErrorResolutionIntent(context, status, null));
        }
        if (status != 0) {
            throw new AdIdException(status);
        }
        BlockingServiceConnection connection = new BlockingServiceConnection();
        Intent intent = new Intent(SERVICE_ACTION).setPackage(SERVICES_PACKAGE);
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IOException("Connection failure");
        }
        try {
            // Blocks up to 10000 ms for the service to connect; a timeout, interrupt or remote
            // failure is rethrown as IOException.
            IBinder binder = connection.getServiceBinder(10000, TimeUnit.MILLISECONDS);
            return !new AdsIdentifierClient(binder).isLimitAdTrackingEnabled();
        } catch (InterruptedException | TimeoutException | RemoteException e) {
            throw new IOException(e);
        } finally {
            // Runs on success and on each failure after a successful bind, so the connection is
            // released before the result or exception leaves.
            context.unbindService(connection);
        }
    }
}
