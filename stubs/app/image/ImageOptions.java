// Stand-in request options of the ImageLoader stand-in (see ImageLoader): DEFAULT keeps the view's
// scaling, CENTER_CROP fills the view, NO_CACHE asks for the image afresh.
package app.image;

public enum ImageOptions {
    DEFAULT, CENTER_CROP, NO_CACHE
}
