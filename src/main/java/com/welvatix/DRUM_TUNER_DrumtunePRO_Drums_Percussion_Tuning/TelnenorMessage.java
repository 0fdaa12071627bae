/*
 * An event that is its own action: getName and getActionKind return the name and kind given to the
 * constructor, and getAction returns this message.
 */
package com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning;

/**
 * Defines additional information about an action event.
 */

public class TelnenorMessage implements Message2, Action {

    String eventName;
    ActionKind code;

    public TelnenorMessage(String name, ActionKind code) {
        this.eventName = name;
        this.code = code;
    }

    @Override
    public Class<? extends TelnenorMessage> getType() {
        // Reports the runtime class, so a subclass is typed as itself.
        return (Class<? extends TelnenorMessage>) this.getClass();
    }

    @Override
    public ActionKind getActionKind() {
        return this.code;
    }

    @Override
    public String getName() {
        return this.eventName;
    }

    @Override
    public Action getAction() {
        return this;
    }
}
