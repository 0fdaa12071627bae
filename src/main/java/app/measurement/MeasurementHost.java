/*
 * Declares the shared accessors a measurement component offers: logger, Android context, clock,
 * task executor and thread helper.
 */
package app.measurement;

import android.content.Context;

import app.util.Clock;

public interface MeasurementHost {

    Logger getLogger();

    Context getContext();
    Clock getClock();

    TaskExecutor getServiceManager();
    ThreadUtils getHelper();
}
