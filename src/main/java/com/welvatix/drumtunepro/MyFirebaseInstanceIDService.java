/*
 * Saves each new Firebase messaging token in a private SharedPreferences file, under names
 * produced by StringDecryptor.decrypt.
 */
package com.welvatix.drumtunepro;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.telnenor.security.StringDecryptor;

import annotation.NonNull;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    public static final String TAG = "MyFirebaseIIDService";

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        SharedPreferences sharedPreferences = getSharedPreferences(StringDecryptor.decrypt("~rt\u007fs"), MODE_PRIVATE);
        // apply() writes to disk in the background; a later token overwrites this one under the
        // same key.
        sharedPreferences.edit().putString(StringDecryptor.decrypt("\u007f~s{"), token).apply();
    }

    public void sendRegistrationToServer() {
    }
}
