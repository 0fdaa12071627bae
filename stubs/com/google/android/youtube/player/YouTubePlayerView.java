// Stand-in for the YouTube Android Player API's YouTubePlayerView. j() = initialize: the YouTube
// player service does not exist here, so no player is ever handed to the listener and the view
// stays empty.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements b_2.h_2 {
    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void j(String developerKey, b_2.b_3 listener) {
    }
}
