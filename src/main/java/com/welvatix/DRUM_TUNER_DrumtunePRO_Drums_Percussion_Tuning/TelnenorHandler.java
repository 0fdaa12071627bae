package com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning;

/**
 * A handler that can be registered with a TelnenorDispatcher for one content type.
 */
public interface TelnenorHandler {
}
