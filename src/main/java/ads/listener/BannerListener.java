/*
 * Extends the shared ad events with a load callback that receives the banner View.
 */
package ads.listener;

import android.view.View;

import annotation.NonNull;

@Deprecated
public interface BannerListener extends AdEventListener {
    void onAdLoaded(@NonNull View view);
}
