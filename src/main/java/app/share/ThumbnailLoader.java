package app.share;

import app.ipc.ThumbnailListener;

/** The thumbnail-loader type that the player's thumbnail cursors implement. */
public interface ThumbnailLoader {
    void loadVideo(String videoId);

    void loadVideoAt(String videoId, int startFromMillis);

    void loadVideoFromStart(String videoId);

    void setListener(ThumbnailListener listener);

    void first();

    boolean hasNext();

    boolean hasPrevious();

    void next();

    void previous();

    void release();
}
