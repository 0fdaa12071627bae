package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import app.ads2.AdViewHost;

/**
 * The banner view the screens place in their layouts; every call runs into the bundled ads code
 * through {@link AdViewHost}.
 */
public final class AdView extends AdViewHost {
    public AdView(Context context) {
        super(context, 0);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
