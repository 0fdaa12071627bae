/*
 * Deprecated result type of the legacy register and sign Tasks in both clients.
 * launchPendingIntent may throw IntentSender.SendIntentException.
 */
package fido;

import android.app.Activity;
import android.content.IntentSender;

import annotation.NonNull;

@Deprecated
public interface PendingIntentHandle {
    boolean hasPendingIntent();

    void launchPendingIntent(@NonNull Activity caller, int requestCode) throws IntentSender.SendIntentException;
}
