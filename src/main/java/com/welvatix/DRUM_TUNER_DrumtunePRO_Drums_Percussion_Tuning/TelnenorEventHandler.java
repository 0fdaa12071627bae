package com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning;

/**
 * Handles the events TelnenorEventDispatcher takes from its queue.
 */
public interface TelnenorEventHandler extends TelnenorHandler {

    void onEvent(TelnenorEvent event);
}
