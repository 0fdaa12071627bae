/*
 * Base view that hands audio bytes to the subclass hook drawAudioBytes whenever onDraw runs with
 * bytes present. Bytes come either from setAudioBytes or from a Visualizer that setAudioSessionId
 * attaches to an audio session, whose waveform callback stores each capture and calls invalidate.
 * Detaching from the window releases that visualizer and clears the field.
 */
package app.download;

import android.content.Context;
import android.graphics.Canvas;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public abstract class AudioVisualizerView extends View {
    public Visualizer visualizer;
    public byte[] audioBytes;

    public AudioVisualizerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        audioBytes = null;
        visualizer = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before the first bytes arrive, so drawAudioBytes never receives null.
        if (audioBytes != null) drawAudioBytes(audioBytes, canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (visualizer != null) {
            visualizer.release();
            visualizer = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Sets the audio bytes to draw, releasing any attached visualizer.
     *
     * @param bytes the audio bytes
     */
    public void setAudioBytes(byte[] bytes) {
        if (visualizer != null) visualizer.release();
        audioBytes = bytes;
    }

    /**
     * Sets the audio session ID to link the visualizer.
     *
     * @param id the session ID
     */
    public void setAudioSessionId(int id) {
        if (visualizer != null) visualizer.release();
        visualizer = new Visualizer(id);

        // Index 1 of the range is the largest capture size the device allows, so each capture
        // carries as many waveform samples as possible.
        visualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
        Visualizer.OnDataCaptureListener dataCaptureListener = new Visualizer.OnDataCaptureListener() {
            @Override
            public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
                audioBytes = bytes;
                // invalidate schedules onDraw, which passes the bytes just stored to
                // drawAudioBytes.
                invalidate();
            }

            @Override
            public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
            }
        };
        // Waveform capture is on and FFT capture off, so only onWaveFormDataCapture gets data, at
        // half the maximum capture rate.
        visualizer.setDataCaptureListener(dataCaptureListener, Visualizer.getMaxCaptureRate() / 2, true, false);
        visualizer.setEnabled(true);
    }

    /**
     * Draws the given audio bytes on the supplied {@link Canvas}.
     */
    public abstract void drawAudioBytes(byte[] audioBytes, Canvas canvas);
}
