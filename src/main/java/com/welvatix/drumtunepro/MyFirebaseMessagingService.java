/*
 * Receives Firebase messages and new tokens and reports them through Logger. onMessageReceived
 * logs the sender, pulls one value out of the data map and hands it to logDataPayload, which adds
 * a prefix and logs it again. onNewToken keeps the token on the App singleton. Log tags and the
 * map key all come from StringDecryptor.decrypt.
 */
package com.welvatix.drumtunepro;

import android.content.Context;
import android.content.Intent;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.telnenor.security.StringDecryptor;

import java.util.Map;

import annotation.NonNull;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final String NOTIFICATION_TAG = "Firebase Notification";
    public static String lastMessage;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String DEGUB_TEXT = StringDecryptor.decrypt("~rtyz") + remoteMessage.getFrom();
        Logger.log(StringDecryptor.decrypt("~rtyy"), DEGUB_TEXT);
        if (remoteMessage.getData() != null) {
            try {
                Map<String, String> notificationdata = remoteMessage.getData();
                // Map.get returns null when the key is missing, and logDataPayload then logs the
                // text "null" after its prefix.
                String messageBody = notificationdata.get(StringDecryptor.decrypt("x\u007fzy"));
                logDataPayload(messageBody);
            } catch (Exception e) {
                Logger.log(StringDecryptor.decrypt("~rtyy"), StringDecryptor.decrypt("~rtyx") + e.getMessage());
            }
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // The token is held in memory on the App instance, so it is lost when the process ends.
        App.getInstance().pushToken = token;
        Logger.log(StringDecryptor.decrypt("~rty\u007f"), token);
    }

    public final void createNotification(Context context, String title, String body, Intent intent, String channelId) {

    }

    public final void logDataPayload(String data) {
        String DISPLAY_DATA_TAG = StringDecryptor.decrypt("~rty~");
        String DISPLAY_DATA_BODY = DISPLAY_DATA_TAG + data;
        Logger.log(StringDecryptor.decrypt("~rtyy"), DISPLAY_DATA_BODY);
    }
}
