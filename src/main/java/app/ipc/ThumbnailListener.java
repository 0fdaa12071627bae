package app.ipc;

import com.google.android.youtube.player.YouTubeThumbnailView;

/** Told when a thumbnail cursor has shown a thumbnail in its view, or could not. */
public interface ThumbnailListener {
    void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

    void onThumbnailError(YouTubeThumbnailView view, ErrorReason error);
}
