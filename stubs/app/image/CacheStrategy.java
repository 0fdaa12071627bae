// Stand-in disk-cache strategy of the ImageLoader stand-in (see ImageLoader): ALL keeps downloads.
package app.image;

public enum CacheStrategy {
    ALL
}
