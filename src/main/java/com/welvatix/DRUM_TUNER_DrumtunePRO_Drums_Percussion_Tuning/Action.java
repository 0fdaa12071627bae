package com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning;

/**
 * The action a message carries: its kind and its name, the name serving as the label.
 */
public interface Action extends TelnenorAction {

    String getName();

    @Override
    default String getLabel() {
        return getName();
    }
}
