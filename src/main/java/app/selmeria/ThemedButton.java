/*
 * Button that styles itself from two integer codes. applyStyle sets bold 14 sp text and a 48 dp
 * minimum size. It picks the background drawable and text color from stateType through
 * selectByState, picks the label from buttonType, and tints the background with button_tint. On
 * televisions it left-aligns the content. Any code outside 0 to 2 throws IllegalStateException.
 */
package app.selmeria;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import app.util.DeviceTypes;

import com.telnenor.security.StringDecoder;

public final class ThemedButton extends Button {

    public ThemedButton(Context context, @Nullable AttributeSet attrs) {
        // Passes the platform buttonStyle as the default style attribute.
        super(context, null, android.R.attr.buttonStyle);
    }

    /**
     * Maps a state code to one of three resource ids, for example state 1 to disabledResId.
     */
    public static final int selectByState(int state, int normalResId, int disabledResId, int pressedResId) {
        switch(state) {
            case 0:
                return normalResId;
            case 1:
                return disabledResId;
            case 2:
                return pressedResId;
            default: throw new IllegalStateException(android.support.v4.media.c_2.a(StringDecoder.decode("}yqt\u007f"), state));
        }
    }

    public final void applyStyle(Resources resources, int buttonType, int stateType) {

        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(14.0f);

        // Converts 48 dp to pixels with rounding; at density 2.0, 48 * 2 + 0.5 = 96.5 truncates to
        // 96 px.
        int minSize = (int)(resources.getDisplayMetrics().density * 48.0f + 0.5f);
        setMinHeight(minSize);
        setMinWidth(minSize);

        // States 1 and 2 both select the alt drawables here.
        int bgColorResId = selectByState(stateType, R.drawable.button_icon_background, R.drawable.button_icon_background_alt, R.drawable.button_icon_background_alt);
        int altBgColorResId = selectByState(stateType, R.drawable.button_text_background, R.drawable.button_text_background_alt, R.drawable.button_text_background_alt);

        int buttonColorId = bgColorResId;

        // Types 0 and 1 get the text background and type 2 the icon background, matching type 2's
        // null text below.
        switch(buttonType) {
            case 0:
            case 1:
                buttonColorId = altBgColorResId;
                break;
            case 2:
                buttonColorId = bgColorResId;
                break;
            default: throw new IllegalStateException(android.support.v4.media.c_2.a(StringDecoder.decode("}yqt~"), buttonType));
        }

        Drawable background = DrawableCompat.wrap(resources.getDrawable(buttonColorId));
        DrawableCompat.setTintList(background, resources.getColorStateList(R.color.button_tint));
        // SRC_ATOP applies the tint only where the drawable has opaque pixels.
        DrawableCompat.setTintMode(background, PorterDuff.Mode.SRC_ATOP);
        setBackgroundDrawable(background);

        int textColorResId = selectByState(stateType, R.color.button_text_color, R.color.button_text_color_alt, R.color.button_text_color_alt);
        setTextColor(Preconditions2.checkNotNull(resources.getColorStateList(textColorResId)));

        switch(buttonType) {
            case 0:
                setText(resources.getString(R.string.button_label));
                break;
            case 1:
                setText(resources.getString(R.string.button_label_alt));
                break;
            case 2:
                setText(null);
                break;
            default: throw new IllegalStateException(android.support.v4.media.c_2.a(StringDecoder.decode("}yqt~"), buttonType));
        }

        // Clears any text transformation, such as all caps, so the label appears as stored.
        setTransformationMethod(null);

        if (DeviceTypes.isTelevision(getContext())) {
            setGravity(0x13);     // left|center_vertical
        }
    }
}
