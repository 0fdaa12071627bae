package app.ads2;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.ads.zzbfk;

import annotation.Nullable;

/**
 * The media of a loaded native ad: its main image or video, and the video's controller and state.
 * MediaContentWrapper implements it over the remote media content.
 */
public interface MediaContent {
    @Nullable
    Drawable getMainDrawable();

    void setMainDrawable(@Nullable Drawable drawable);

    float getDuration();

    float getCurrentTime();

    float getVolume();

    VideoController getVideoController();

    boolean hasVideoContent();

    boolean isCustomControlsEnabled();

    @Nullable
    zzbfk getMainImage();
}
