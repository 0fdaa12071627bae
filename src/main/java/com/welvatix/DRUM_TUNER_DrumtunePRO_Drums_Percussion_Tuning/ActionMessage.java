/*
 * Pairs a message type with the action tied to it.
 */
package com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning;

public interface ActionMessage {


    Class<? extends TelnenorMessage> getType();

    TelnenorAction getAction();

}
