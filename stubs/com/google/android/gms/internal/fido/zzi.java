// Stand-in for play-services-fido's obfuscated zzi (com.google.android.gms.internal.fido, not
// served): the PendingIntentHandle that the deprecated register/sign calls complete with
// (fido.RegisterPendingCallback, SignPendingCallback, BrowserRegisterResultCallback, DialogRunnable).
// It launches the FIDO UI's PendingIntent for a result.
package com.google.android.gms.internal.fido;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import fido.PendingIntentHandle;

public final class zzi implements PendingIntentHandle {
    private final PendingIntent pendingIntent;

    public zzi(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public boolean hasPendingIntent() {
        return pendingIntent != null;
    }

    @Override
    public void launchPendingIntent(Activity caller, int requestCode) throws IntentSender.SendIntentException {
        if (pendingIntent == null) {
            throw new IllegalStateException("No PendingIntent available");
        }
        caller.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0);
    }
}
