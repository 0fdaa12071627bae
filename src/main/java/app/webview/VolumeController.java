/*
 * Holds a mute flag and a volume level guarded by the instance lock, plus a static helper that
 * reads the media stream level as a fraction of its maximum. A negative stored volume counts as
 * unset, and getVolume then returns 1.0.
 */
package app.webview;

import android.content.Context;
import android.media.AudioManager;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class VolumeController {
    public boolean muted = false;
    public float volume = 1.0F;

    public final synchronized boolean hasVolume() {
        return volume >= 0.0F;
    }

    public final synchronized void setMuted(boolean muted) {
        this.muted = muted;
    }

    public final synchronized boolean isMuted() {
        return muted;
    }

    public final synchronized void setVolume(float volume) {
        this.volume = volume;
    }

    public final synchronized float getVolume() {
        // hasVolume is synchronized too, but Java monitors are reentrant, so calling it while
        // holding the lock does not block.
        return hasVolume() ? volume : 1.0F;
    }

    public static float getSystemVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y}vu"));
        if (audioManager == null) {
            return 0.0F;
        }
        // Stream 3 is STREAM_MUSIC; for example, level 6 of a maximum of 15 gives 0.4. A missing
        // AudioManager or a zero maximum returns 0 instead of dividing.
        int maxVolume = audioManager.getStreamMaxVolume(3);
        int currentVolume = audioManager.getStreamVolume(3);
        if (maxVolume == 0) {
            return 0.0F;
        }
        return (float) currentVolume / (float) maxVolume;
    }
}
