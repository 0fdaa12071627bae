/*
 * Holds three immutable boolean ad options: whether to request multiple images, whether to return
 * image asset URLs, and whether to start muted. The values come either from the nested builder or
 * straight from the fields of a zzfl. The builder's setters return the builder itself, so calls
 * can be chained. Its build call then copies the builder's current state into a new AdOptions.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzfl;

import app.annotations.NonNull;

final public class AdOptions {

    public static final class AdOptionsBuilder {
        public boolean requestMultipleImages;
        public boolean returnUrls;
        public boolean startMuted;

        /**
         * The defaults request multiple images, don't return URLs and don't start muted, so a
         * builder built without any setter calls gives exactly these values.
         */
        public AdOptionsBuilder() {
            this.requestMultipleImages = true;
            this.returnUrls = false;
            this.startMuted = false;
        }
        @NonNull
        public AdOptions build() {
            return new AdOptions(this);
        }
        @NonNull
        public AdOptionsBuilder setRequestMultipleImages(boolean requestMultipleImages) {
            this.requestMultipleImages = requestMultipleImages;
            return this;
        }
        @NonNull
        public AdOptionsBuilder setReturnUrls(boolean returnUrls) {
            this.returnUrls = returnUrls;
            return this;
        }
        @NonNull
        public AdOptionsBuilder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }
        /**
         * The private constructor uses these static readers to copy builder state. The values are
         * primitives copied at build time, so changing the builder afterwards leaves an AdOptions
         * already built untouched.
         */
        public static boolean getRequestMultipleImages(AdOptionsBuilder builder) {
            return builder.requestMultipleImages;
        }
        public static boolean getReturnUrls(AdOptionsBuilder builder) {
            return builder.returnUrls;
        }
        public static boolean getStartMuted(AdOptionsBuilder builder) {
            return builder.startMuted;
        }
    }

    private AdOptions(AdOptionsBuilder builder) {
        this.requestMultipleImages = AdOptionsBuilder.getRequestMultipleImages(builder);
        this.returnUrlsForImageAssets = AdOptionsBuilder.getReturnUrls(builder);
        this.startMuted = AdOptionsBuilder.getStartMuted(builder);
    }

    /**
     * The fields are mapped by position: a sets multiple images, b sets URL return and c sets
     * start muted.
     */
    public AdOptions(zzfl options){
        this.requestMultipleImages = options.a;
        this.returnUrlsForImageAssets = options.b;
        this.startMuted = options.c;
    }

    public final boolean requestMultipleImages;
    public final boolean returnUrlsForImageAssets;
    public final boolean startMuted;

    public boolean isStartMuted() {
        return startMuted;
    }

    public boolean getReturnUrls() {
        return returnUrlsForImageAssets;
    }

    public boolean getRequestMultipleImages() {
        return requestMultipleImages;
    }

}
