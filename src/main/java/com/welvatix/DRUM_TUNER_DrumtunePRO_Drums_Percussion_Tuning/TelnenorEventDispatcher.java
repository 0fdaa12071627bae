/*
 * Queues events and hands each one, on a background thread, to the handler registered for the
 * event's exact class. dispatch only enqueues; the polling thread started by the constructor takes
 * events off the queue and calls onEvent on the matching handler.
 */
package com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Event Dispatcher
 *
 */
public class TelnenorEventDispatcher implements TelnenorDispatcher<TelnenorEvent> {

    public static TelnenorEventDispatcher mDispatcherInstance = null;

    /**
     * Keyed by the concrete event class, so a subclass is not matched by its parent's handler.
     */
    private Map<Class<? extends TelnenorEvent>, TelnenorHandler> telnenorHandlers = new HashMap<>();
    private BlockingQueue<TelnenorEvent> telnenorEvents = new LinkedBlockingQueue<>();

    public static TelnenorEventDispatcher getInstance() {
        if(mDispatcherInstance == null) {
            mDispatcherInstance = new TelnenorEventDispatcher();
        }
        return mDispatcherInstance;
    }

    /**
     * Each construction starts its own polling thread.
     */
    public TelnenorEventDispatcher() {
        eventLoop();
    }


    @Override
    public void registerHandler(Class contentType, TelnenorHandler channel) {
        // The handler is cast here, so it must be a TelnenorEventHandler.
        telnenorHandlers.put(contentType, (TelnenorEventHandler) channel);
    }

    private void eventLoop(){
        final Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        // Drains the queue, pausing 10 ms after each event; an exception from a
                        // handler is caught and the outer loop resumes polling.
                        while (!telnenorEvents.isEmpty()) {
                            TelnenorEvent content = telnenorEvents.poll();
                            if(content != null) {
                                ((TelnenorEventHandler) telnenorHandlers.get(content.getClass())).onEvent(content);
                            }
                            Thread.sleep(10);
                        }
                    }catch (Exception e){
                    }
                }
            }
        });

        t.start();
    }


    @Override
    public synchronized void dispatch(TelnenorEvent content) {
        telnenorEvents.offer(content);
    }


}
