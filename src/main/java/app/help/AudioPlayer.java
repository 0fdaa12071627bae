package app.help;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/** Plays one sound (a raw resource or a recorded file) and frees the player when it ends. */
public class AudioPlayer {

    public void play(Context context, int rawResId) {
        start(MediaPlayer.create(context, rawResId));
    }

    public void playRaw(Context context, int rawResId) {
        play(context, rawResId);
    }

    public void playFile(Context context, String path) {
        start(MediaPlayer.create(context, Uri.parse(path)));
    }

    private static void start(MediaPlayer player) {
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
