// Stand-in for the Google Mobile Ads banner view (play-services-ads is not served and ad services
// are not rebuilt). It takes the app's ad request and, as no ad server answers here, treats it as
// "no fill" and hides itself, which is what the screens expect of an unfilled banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ads2.AdRequest;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request (the SDK's loadAd): no fill here, so the banner is hidden. */
    public void c(AdRequest request) {
        setVisibility(View.GONE);
    }

    /** Releases the banner (the SDK's destroy). */
    public void a() {
        removeAllViews();
    }
}
