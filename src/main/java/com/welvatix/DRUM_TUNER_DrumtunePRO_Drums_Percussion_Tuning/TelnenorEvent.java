package com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning;

/**
 * An event that TelnenorEventDispatcher queues and hands to the handler registered for its class.
 */
public interface TelnenorEvent extends ActionMessage {
}
