/*
 * Gives an action a label and one of two fixed kinds.
 */
package com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning;

public interface TelnenorAction {

    enum ActionKind {
        SECURE_PROCESS_AUTHENTICATION,
        TELNENOR_ACTIVATION
    }

    String getLabel();

    ActionKind getActionKind();
}
