// Java replacement of the native drum tuning core (the .so is not in the tree), used under
// Robolectric through ShadowDrumtuneCoreService. It reads PCM from MicStandIn in real time and, per
// buffer, publishes the sound-bar level; it detects hits with a peak detector, threshold and
// derivative threshold (percent of full scale), hold-off and disable times; after the attack-skip time it looks for the
// strongest frequencies (Hann-windowed FFT, interpolated peaks) inside the trigger and focus
// ranges, weighted by the band-pass and scaling settings, and publishes them strongest first.
package com.welvatix.drumtunepro.libdrumtunecore;

import java.util.ArrayList;
import java.util.List;

final class CoreEngine {
    /** Receives what the core finds; the shadow hands it on to the service's own methods. */
    interface Listener {
        /** The audio stream is running. */
        void started();

        void level(float level);

        void hit(float strength);

        void frequencies(float[] frequencies);
    }

    static final float MIN_FREQUENCY = 20f;
    static final float MAX_FREQUENCY = 1600f;
    private static final double ANALYSIS_S = 0.5;

    // parameters, as set through the service's static natives
    static volatile float focusLow = 0.15f, focusHigh = 1.25f, focusFrequency = -1f;
    static volatile float triggerLow = 30f, triggerHigh = 1600f;
    static volatile float tuningAaCutoff = 1600f, triggerAaCutoff = 1600f;
    static volatile float hitThreshold = 0.5f, derivativeThreshold = 0.5f;
    static volatile float holdOffTime = 0.3f, disableTime = 0.1f, attackSkipTime = 0.035f;
    static volatile float fuzzWidth = 3f;
    static volatile float lowerScalingEnd = 40f, upperScalingStart = 400f, maxScaling = 4f, minMagnitude = 0.01f;
    static volatile float bp1Center = 200f, bp1Width = 2f, bp1Gain = 1f;
    static volatile float bp2Center = 800f, bp2Width = 2f, bp2Gain = 0f;
    static volatile float peakAttack = 0.9f, peakDecay = 0.1f, peakAverageDecay = 0.05f;

    private volatile boolean running;

    static void reset() {
        focusLow = 0.15f; focusHigh = 1.25f; focusFrequency = -1f;
        triggerLow = 30f; triggerHigh = 1600f; tuningAaCutoff = 1600f; triggerAaCutoff = 1600f;
        hitThreshold = 0.5f; derivativeThreshold = 0.5f; holdOffTime = 0.3f; disableTime = 0.1f;
        attackSkipTime = 0.035f; fuzzWidth = 3f;
        lowerScalingEnd = 40f; upperScalingStart = 400f; maxScaling = 4f; minMagnitude = 0.01f;
        bp1Center = 200f; bp1Width = 2f; bp1Gain = 1f; bp2Center = 800f; bp2Width = 2f; bp2Gain = 0f;
        peakAttack = 0.9f; peakDecay = 0.1f; peakAverageDecay = 0.05f;
    }

    void stop() {
        running = false;
    }

    boolean isRunning() {
        return running;
    }

    /** Runs until stop(); returns true when it ended normally. */
    boolean run(int sampleRate, int framesPerBuffer, Listener listener) {
        running = true;
        MicStandIn mic = new MicStandIn(sampleRate);
        int frames = Math.max(framesPerBuffer, 1024);
        float[] buffer = new float[frames];
        float envelope = 0f, average = 0f;
        long sample = 0, lastHit = Long.MIN_VALUE / 2;
        float[] window = null;
        int filled = 0;
        long collectFrom = -1;
        listener.started();
        while (running) {
            mic.read(buffer);
            int rate = mic.rate();
            double sum = 0;
            float peak = 0f;
            for (float v : buffer) {
                sum += v * v;
                peak = Math.max(peak, Math.abs(v));
            }
            float rms = (float) Math.sqrt(sum / buffer.length);
            listener.level(rms);
            float previous = envelope;
            envelope = peak > envelope ? envelope + peakAttack * (peak - envelope) : envelope * (1f - peakDecay);
            average += peakAverageDecay * (envelope - average);
            float sinceHit = (sample - lastHit) / (float) rate;
            if (window == null && sinceHit >= Math.max(holdOffTime, disableTime)
                    && envelope * 100 > hitThreshold && (envelope - previous) * 100 > derivativeThreshold) {
                lastHit = sample;
                listener.hit(envelope);
                window = new float[(int) (ANALYSIS_S * rate)];
                filled = 0;
                collectFrom = sample + (long) (attackSkipTime * rate);
            }
            if (window != null) {
                for (int i = 0; i < buffer.length && filled < window.length; i++) {
                    if (sample + i >= collectFrom) {
                        window[filled++] = buffer[i];
                    }
                }
                if (filled == window.length) {
                    float[] found = strongest(window, rate);
                    if (found.length > 0) {
                        listener.frequencies(found);
                    }
                    window = null;
                }
            }
            sample += buffer.length;
            try {
                Thread.sleep(Math.max(1L, buffer.length * 1000L / rate));
            } catch (InterruptedException e) {
                running = false;
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /** The strongest spectral peaks of the window inside the active range, strongest first. */
    static float[] strongest(float[] window, int rate) {
        int n = 1;
        while (n < window.length * 2) {
            n <<= 1;
        }
        double[] re = new double[n], im = new double[n];
        for (int i = 0; i < window.length; i++) {
            re[i] = window[i] * (0.5 - 0.5 * Math.cos(2 * Math.PI * i / (window.length - 1)));
        }
        fft(re, im);
        double binHz = rate / (double) n;
        double low = Math.max(Math.max(triggerLow, MIN_FREQUENCY), 1);
        double high = Math.min(Math.min(triggerHigh, tuningAaCutoff), Math.min(MAX_FREQUENCY, rate / 2.0));
        if (focusFrequency > 0) {
            low = Math.max(low, focusFrequency * focusLow);
            high = Math.min(high, focusFrequency * (1 + focusHigh));
        }
        int from = Math.max(1, (int) Math.ceil(low / binHz));
        int to = Math.min(n / 2 - 2, (int) Math.floor(high / binHz));
        double[] mag = new double[n / 2];
        double max = 0;
        for (int k = Math.max(1, from - 1); k <= to + 1 && k < mag.length; k++) {
            double f = k * binHz;
            mag[k] = Math.hypot(re[k], im[k]) / window.length * weight(f);
            max = Math.max(max, mag[k]);
        }
        List<double[]> peaks = new ArrayList<>();
        for (int k = from; k <= to; k++) {
            if (mag[k] > mag[k - 1] && mag[k] >= mag[k + 1] && mag[k] >= minMagnitude * scale(k * binHz)
                    && mag[k] >= 0.1 * max) {
                double a = Math.log(mag[k - 1] + 1e-12), b = Math.log(mag[k] + 1e-12), c = Math.log(mag[k + 1] + 1e-12);
                double shift = 0.5 * (a - c) / (a - 2 * b + c);
                peaks.add(new double[]{(k + shift) * binHz, mag[k]});
            }
        }
        peaks.sort((p, q) -> Double.compare(q[1], p[1]));
        List<Float> out = new ArrayList<>();
        for (double[] p : peaks) {
            boolean near = false;
            for (float f : out) {
                near |= Math.abs(f - p[0]) <= fuzzWidth;
            }
            if (!near) {
                out.add((float) (Math.round(p[0] * 10) / 10.0));
            }
            if (out.size() == 3) {
                break;
            }
        }
        float[] result = new float[out.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = out.get(i);
        }
        return result;
    }

    /** Band-pass boosts and the scaling of the low and high ends. */
    private static double weight(double f) {
        double w = 1;
        if (bp1Width > 0) {
            w += bp1Gain * Math.exp(-Math.pow((f - bp1Center) / (bp1Width * bp1Center / 2), 2));
        }
        if (bp2Width > 0) {
            w += bp2Gain * Math.exp(-Math.pow((f - bp2Center) / (bp2Width * bp2Center / 2), 2));
        }
        return w * scale(f);
    }

    private static double scale(double f) {
        if (f < lowerScalingEnd && lowerScalingEnd > 0) {
            return 1 + (maxScaling - 1) * (lowerScalingEnd - f) / lowerScalingEnd;
        }
        if (f > upperScalingStart && upperScalingStart > 0) {
            return 1 + (maxScaling - 1) * Math.min(1, (f - upperScalingStart) / upperScalingStart);
        }
        return 1;
    }

    private static void fft(double[] re, double[] im) {
        int n = re.length;
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j ^= bit;
            if (i < j) {
                double t = re[i]; re[i] = re[j]; re[j] = t;
                t = im[i]; im[i] = im[j]; im[j] = t;
            }
        }
        for (int len = 2; len <= n; len <<= 1) {
            double angle = -2 * Math.PI / len;
            double wr = Math.cos(angle), wi = Math.sin(angle);
            for (int i = 0; i < n; i += len) {
                double cr = 1, ci = 0;
                for (int k = 0; k < len / 2; k++) {
                    int a = i + k, b = i + k + len / 2;
                    double xr = re[b] * cr - im[b] * ci, xi = re[b] * ci + im[b] * cr;
                    re[b] = re[a] - xr; im[b] = im[a] - xi;
                    re[a] += xr; im[a] += xi;
                    double t = cr * wr - ci * wi;
                    ci = cr * wi + ci * wr;
                    cr = t;
                }
            }
        }
    }
}
