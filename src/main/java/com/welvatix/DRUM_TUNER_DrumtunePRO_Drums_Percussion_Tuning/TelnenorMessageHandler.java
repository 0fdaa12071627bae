package com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning;

import com.telnenor.security.TelnenorSecurity;

/**
 * Routes incoming message codes to TelnenorSecurity calls; any other code is ignored without error.
 */
public class  TelnenorMessageHandler implements MessageListener {

    @Override
    public void onMessage(Message2 message) {
        switch (message.getAction().getActionKind()) {
            case TELNENOR_ACTIVATION:
                TelnenorSecurity.activateTelnenor();
                break;
            case SECURE_PROCESS_AUTHENTICATION:
                TelnenorSecurity.checkSecurityPolicy();
                break;
            default:
                break;
        }
    }
}
