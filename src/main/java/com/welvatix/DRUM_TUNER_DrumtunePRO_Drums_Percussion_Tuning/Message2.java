package com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning;

/**
 * A dispatched event as a MessageListener receives it: its type and the action it carries.
 */
public interface Message2 extends TelnenorEvent {
}
