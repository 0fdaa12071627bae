package com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning;

/**
 * Dispatch messages
 *
 */
public interface TelnenorDispatcher<E extends TelnenorEvent> {

    /**
     *
     * @param message {@link TelnenorMessage}
     */
    void dispatch(E message);

    /**
     *
     * @param contentType content type
     * @param handler content handler {@link TelnenorHandler}
     */
    void registerHandler(Class contentType, TelnenorHandler handler);

}
