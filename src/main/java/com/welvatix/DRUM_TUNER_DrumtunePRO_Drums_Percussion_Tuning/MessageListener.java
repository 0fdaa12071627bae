package com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning;

/**
 * An event handler that receives each dispatched event as a message.
 */
public interface MessageListener extends TelnenorEventHandler {

    void onMessage(Message2 message);

    @Override
    default void onEvent(TelnenorEvent event) {
        onMessage((Message2) event);
    }
}
