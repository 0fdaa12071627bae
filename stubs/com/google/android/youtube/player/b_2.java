// Stand-in for the YouTube Android Player API's YouTubePlayer (obfuscated b_2 in the app; the
// player API is an outside service, not served). Only the members the video screen calls:
// o = setFullscreenControlFlags, A = setOnFullscreenListener, d = cueVideo; b_3 = the screen's
// listener (a = initialized, c = fullscreen changed); h_2 = a player provider.
package com.google.android.youtube.player;

public interface b_2 {
    void o(int controlFlags);

    void A(b_3 listener);

    void d(String videoId);

    interface b_3 {
        void a(h_2 provider, b_2 player, boolean wasRestored);

        void c(boolean fullscreen);
    }

    interface h_2 {
    }
}
