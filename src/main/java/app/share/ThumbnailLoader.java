package app.share;

/** The thumbnail-loader type that the player's thumbnail cursors implement. */
public interface ThumbnailLoader {
}
