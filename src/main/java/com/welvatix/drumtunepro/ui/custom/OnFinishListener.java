/*
 * Callback that RecorderVisualizerView invokes after it has saved a recording's samples.
 */
package com.welvatix.drumtunepro.ui.custom;

public interface OnFinishListener {

    public void onFinished();
}
