// Stand-in for the device microphone (outside hardware) used by the Java replacement of the native
// tuning core under Robolectric. The source is chosen by the system property "dtp.mic":
//   "silence" (default: a quiet room, the microphone's own faint hiss) | "tone:<hz>" (a decaying
//   drum-like strike every 1.5 s) | "wav:<path>" (16-bit PCM WAV, played once, then silence). The
//   property is read again at every strike and when a file ends, so a test or the start command can
//   switch the source while the core runs.
package com.welvatix.drumtunepro.libdrumtunecore;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

final class MicStandIn {
    static final String PROPERTY = "dtp.mic";
    private static final double STRIKE_PERIOD_S = 1.5;
    private static final double DECAY_S = 0.35;
    /** A real microphone is never bit-exact silent, nor gives the same levels twice: about -80 dB of hiss. */
    private static final double NOISE_FLOOR = 1e-4;

    private final Random random = new Random();

    private final int sampleRate;
    private long strikeStart = -1;
    private long position;
    private double toneHz;
    private float[] wav;
    private int wavRate;
    private int wavPos;

    MicStandIn(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    /** Rate of the samples read(); a WAV file keeps its own rate. */
    int rate() {
        return wav != null ? wavRate : sampleRate;
    }

    /** Fills buffer with the next samples in [-1, 1]. */
    void read(float[] buffer) {
        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = next();
        }
    }

    private float next() {
        if (wav != null) {
            if (wavPos < wav.length) {
                return wav[wavPos++];
            }
            wav = null;
        }
        long period = (long) (STRIKE_PERIOD_S * sampleRate);
        if (strikeStart < 0 || position - strikeStart >= period) {
            strikeStart = position;
            choose();
            if (wav != null) {
                return next();
            }
        }
        double t = (position++ - strikeStart) / (double) sampleRate;
        double hiss = NOISE_FLOOR * (random.nextDouble() * 2 - 1); // a microphone's own faint noise
        if (toneHz <= 0) {
            return (float) hiss;
        }
        // fundamental plus a weaker, faster-decaying overtone, as a struck drum head gives
        double v = 0.6 * Math.exp(-t / DECAY_S) * Math.sin(2 * Math.PI * toneHz * t)
                + 0.15 * Math.exp(-t / (DECAY_S / 3)) * Math.sin(2 * Math.PI * toneHz * 1.593 * t);
        return (float) (v + hiss);
    }

    private void choose() {
        String setting = System.getProperty(PROPERTY, "silence").trim();
        toneHz = 0;
        if (setting.startsWith("tone:")) {
            try {
                toneHz = Double.parseDouble(setting.substring(5).trim());
            } catch (NumberFormatException e) {
                toneHz = 0;
            }
        } else if (setting.startsWith("wav:") && wavPos == 0) {
            try {
                loadWav(setting.substring(4).trim());
            } catch (IOException e) {
                wav = null;
            }
        }
    }

    private void loadWav(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            DataInputStream data = new DataInputStream(in);
            byte[] header = new byte[12];
            data.readFully(header);
            int channels = 1;
            int bits = 16;
            while (true) {
                byte[] id = new byte[4];
                data.readFully(id);
                int size = Integer.reverseBytes(data.readInt());
                String chunk = new String(id, "US-ASCII");
                if (chunk.equals("fmt ")) {
                    byte[] fmt = new byte[size];
                    data.readFully(fmt);
                    channels = (fmt[2] & 0xff) | (fmt[3] & 0xff) << 8;
                    wavRate = (fmt[4] & 0xff) | (fmt[5] & 0xff) << 8 | (fmt[6] & 0xff) << 16 | (fmt[7] & 0xff) << 24;
                    bits = (fmt[14] & 0xff) | (fmt[15] & 0xff) << 8;
                } else if (chunk.equals("data")) {
                    if (bits != 16) {
                        throw new IOException("only 16-bit PCM is read");
                    }
                    byte[] pcm = new byte[size];
                    data.readFully(pcm);
                    int frames = size / (2 * channels);
                    float[] out = new float[frames];
                    for (int f = 0; f < frames; f++) {
                        int o = f * 2 * channels;
                        out[f] = (short) ((pcm[o] & 0xff) | pcm[o + 1] << 8) / 32768f;
                    }
                    wav = out;
                    wavPos = 0;
                    return;
                } else {
                    data.skipBytes(size);
                }
            }
        }
    }
}
