/*
 * Radio button with Material styling. The constructor wraps the context in a theme overlay,
 * applies a buttonTint from attributes and stores the useMaterialThemeColors flag. When that flag
 * is on, a tint list built from the theme's primary, surface and onSurface colors is applied
 * through CompoundButtonCompat, either by the setter or on attach. The list is built lazily and
 * cached in tintList.
 */
package app.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.internal.ThemeEnforcement;

import annotation.NonNull;
import annotation.Nullable;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.R;

import com.google.android.material.resources.MaterialResources;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class MaterialThemeTintView extends AppCompatRadioButton {

    public static final int DEF_STYLE_RES = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;

    /**
     * Row order must match the colors array in getMaterialThemeColorsTintList. A ColorStateList
     * picks the first row the view's state satisfies, so an enabled, checked button takes row 0
     * and colors[0]. A negative id means the state must be absent.
     */
    public static final int[][] COLOR_STATES = new int[][]{
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    @Nullable
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialThemeTintView(@NonNull Context context) {
        this(context, null);
    }

    public MaterialThemeTintView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.radioButtonStyle);
    }

    public MaterialThemeTintView(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, DEF_STYLE_RES), attrs, defStyleAttr);

        // Re-reads the context from the view so that attributes resolve against the
        // overlay-wrapped context rather than the caller's.
        context = getContext();

        TypedArray a =
                ThemeEnforcement.obtainStyledAttributes(
                        context,
                        attrs,
                        R.styleable.MaterialRadioButton,
                        defStyleAttr,
                        DEF_STYLE_RES);

        if (a.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(context, a, R.styleable.MaterialRadioButton_buttonTint));
        }

        // The flag is only stored here. The theme tint itself is applied later, by
        // setUseMaterialThemeColors or on attach.
        useMaterialThemeColors = a.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        // The TypedArray must not be used after recycle, so every attribute is read before this
        // call.
        a.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and then cached. Setting the public tintList to null makes the next call
        // rebuild it from the current theme.
        if (tintList == null) {
            int colorPrimary = MaterialColors.getColor(this, R.attr.colorPrimary);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int[][] states = COLOR_STATES;
            int[] colors = new int[states.length];

            // With overlay alpha 1 the checked color layers colorPrimary fully over
            // colorOnSurface. The unchecked color uses onSurface at 0.54 over surface, and both
            // disabled rows use 0.38.
            colors[0] = MaterialColors.layer(colorOnSurface, colorPrimary, 1f);
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            tintList = new ColorStateList(states, colors);
        }

        return tintList;
    }

    /**
     * Returns whether Material Theme colors should be applied to this View.
     *
     * @return {@code true} when Material Theme colors are applied, {@code false} otherwise.
     * @see #setUseMaterialThemeColors(boolean)
     */
    public boolean isUseMaterialThemeColors() {
        return useMaterialThemeColors;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies the theme tint on attach only when the flag is set and CompoundButtonCompat.getButtonTintList(this) returns
        // null, so any other value is left in place.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Sets whether Material Theme colors should be applied to this View.
     *
     * @param useMaterialThemeColors Boolean to set the state of applying Material Theme colors.
     * @see #isUseMaterialThemeColors()
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Passing false clears the button tint entirely, including a tint that came from the
            // buttonTint attribute.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
