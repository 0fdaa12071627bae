/*
 * A FrameLayout holding a centered ImageButton; taps on either the frame or the button go to an
 * optional DismissCallback. The constructor sizes and pads the button from CloseButtonOptions,
 * converted by zzbzm.zzx, and picks its icon through updateButtonImage. When the registry value
 * zzaZ is positive, the button fades in over that many milliseconds, optionally with
 * AlphaAnimatorListener blocking clicks during the fade. setCloseButtonVisible reads the same zzaZ
 * value to decide whether there is an animation to cancel.
 */
package ads.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbzm;
import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.Nullable;

import app.ads.AdConfigHelper;
import app.ads.GlobalRegistries;
import app.util.PlatformCheck;
import app.services.AdServices;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;

public final class CloseButtonOverlay extends FrameLayout implements View.OnClickListener {
    public final DismissCallback listener;
    public final ImageButton closeButton;

    public CloseButtonOverlay(Context context, CloseButtonOptions closeButtonOptions, @Nullable DismissCallback dismissCallback) {
        super(context);
        this.listener = dismissCallback;
        // The frame is clickable as well, so a tap anywhere in the overlay, not only on the icon,
        // reaches onClick.
        setOnClickListener(this);
        this.closeButton = new ImageButton(context);
        updateButtonImage();
        // Color 0 is fully transparent, so only the icon is drawn.
        this.closeButton.setBackgroundColor(0);
        this.closeButton.setOnClickListener(this);
        AdConfigHelper.getInstance();
        int paddingLeft = zzbzm.zzx(context, closeButtonOptions.paddingLeft);
        AdConfigHelper.getInstance();
        // Top padding is always 0, whatever the options say.
        int paddingTop = zzbzm.zzx(context, 0);
        AdConfigHelper.getInstance();
        int paddingRight = zzbzm.zzx(context, closeButtonOptions.paddingRight);
        AdConfigHelper.getInstance();
        this.closeButton.setPadding(paddingLeft, paddingTop, paddingRight, zzbzm.zzx(context, closeButtonOptions.paddingBottom));
        this.closeButton.setContentDescription(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rt~"));
        AdConfigHelper.getInstance();
        // Width covers the icon plus left and right padding, and height covers the icon plus
        // bottom padding only, matching the padding set above. For example, size 32 with left,
        // right and bottom 4 gives 40 by 36 before conversion.
        int buttonWidth = zzbzm.zzx(context, closeButtonOptions.size + closeButtonOptions.paddingLeft + closeButtonOptions.paddingRight);
        AdConfigHelper.getInstance();
        int buttonHeight = zzbzm.zzx(context, closeButtonOptions.size + closeButtonOptions.paddingBottom);
        // 17 is Gravity.CENTER, which places the button in the middle of the frame.
        addView(this.closeButton, new FrameLayout.LayoutParams(buttonWidth, buttonHeight, 17));
        // The cast expects zzaZ to hold a Long. A value of 0 or less skips the fade, so the button
        // is opaque at once.
        long longValue = ((Long) GlobalRegistries.getInstance().zzb(zzbbk.zzaZ)).longValue();
        if (longValue > 0) {
            AlphaAnimatorListener animatorListener = null;
            // When zzba is false, the fade still runs but with a null listener, so clicks stay
            // enabled during it.
            if (((Boolean) GlobalRegistries.getInstance().zzb(zzbbk.zzba)).booleanValue()) {
                animatorListener = new AlphaAnimatorListener(this);
            }
            this.closeButton.setAlpha(0.0f);
            this.closeButton.animate().alpha(1.0f).setDuration(longValue).setListener(animatorListener);
        }
    }

    // Passing true hides the button and stops its fade-in animation.
    public final void setCloseButtonVisible(boolean hidden) {
        if (hidden) {
            // 8 is View.GONE, so the hidden button also gives up its layout space.
            this.closeButton.setVisibility(8);
            // The animation is cancelled only under the same zzaZ condition the constructor used
            // to start one.
            if (((Long) GlobalRegistries.getInstance().zzb(zzbbk.zzaZ)).longValue() > 0) {
                this.closeButton.animate().cancel();
                this.closeButton.clearAnimation();
                return;
            }
            return;
        }
        // 0 is View.VISIBLE. Showing the button again does not restart the fade.
        this.closeButton.setVisibility(0);
    }

    public final void updateButtonImage() {
        String str = (String) GlobalRegistries.getInstance().zzb(zzbbk.zzaY);
        // A custom icon is tried only on supported platforms and when zzaY is non-empty and not
        // the excluded value. Every other case gets the stock btn_dialog icon.
        if (PlatformCheck.isPlatformSupported() && !TextUtils.isEmpty(str) && !jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yxqx").equals(str)) {
            Resources resources = AdServices.getThreadPool().zzd();
            if (resources != null) {
                Drawable drawable = null;
                try {
                    // A style string matching neither name leaves drawable null and falls back to
                    // btn_dialog below.
                    if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rt}").equals(str)) {
                        drawable = resources.getDrawable(R.drawable.close_icon_primary);
                    } else if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rt|").equals(str)) {
                        drawable = resources.getDrawable(R.drawable.close_icon_secondary);
                    }
                } catch (Resources.NotFoundException e) {
                    // A missing resource is only logged, leaving drawable null, so the fallback
                    // icon is used.
                    zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rts"));
                }
                if (drawable != null) {
                    this.closeButton.setImageDrawable(drawable);
                    // CENTER draws the drawable at its own size without scaling it.
                    this.closeButton.setScaleType(ImageView.ScaleType.CENTER);
                    return;
                }
                this.closeButton.setImageResource(android.R.drawable.btn_dialog);
            } else {
                this.closeButton.setImageResource(android.R.drawable.btn_dialog);
            }
        } else {
            this.closeButton.setImageResource(android.R.drawable.btn_dialog);
        }
    }

    @Override
    public final void onClick(View view) {
        DismissCallback dismissCallback = this.listener;
        if (dismissCallback != null) {
            dismissCallback.onDismissed();
        }
    }

    /**
     * Static accessor through which AlphaAnimatorListener reaches the button of a given overlay.
     */
    public static ImageButton getCloseButton(CloseButtonOverlay closeButtonOverlay) {
        return closeButtonOverlay.closeButton;
    }
}
