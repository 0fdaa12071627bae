// Stand-in for the YouTube Android Player API's YouTubeThumbnailView (the player API is an outside service, not
// served): an image view that the thumbnail cursors fill with the loaded thumbnail.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YouTubeThumbnailView extends ImageView {
    public YouTubeThumbnailView(Context context) {
        super(context);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
