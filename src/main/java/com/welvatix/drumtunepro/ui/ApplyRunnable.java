/*
 * Runs the delayed part of a lug selection: closes the activity's dialog and stores the chosen lug
 * index in the tuner state. It then rebuilds the lugs for the current drum type, starts the tuning
 * service and applies the tuning config.
 */
package com.welvatix.drumtunepro.ui;

public class ApplyRunnable implements Runnable
{
    public final ResourceClickListener listener;

    public ApplyRunnable(ResourceClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        listener.activity.dialog.dismiss();

        LugTunerActivity.getTunerState(listener.activity).lugIndex = listener.lugIndex;
        LugTunerActivity.callSetupLugs(listener.activity, listener.lugIndex, LugTunerActivity.getDrumType(listener.activity));
        LugTunerActivity.callStartTuningService(listener.activity);
        LugTunerActivity.callApplyTuningConfig(listener.activity);
    }
}
