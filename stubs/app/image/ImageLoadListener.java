// Stand-in load listener of the ImageLoader stand-in (see ImageLoader).
package app.image;

public interface ImageLoadListener {
    void onSuccess();

    void onFailure();
}
