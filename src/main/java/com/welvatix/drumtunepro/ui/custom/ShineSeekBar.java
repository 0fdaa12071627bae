/*
 * Seekbar whose standard drawing is clipped to a rounded rectangle and then covered by a white
 * shine image that follows the progress, a stroke outline, and the thumb painted again on top. The
 * constructor loads the drawables and corner radius, onSizeChanged gives the drawables bounds and
 * builds the clip path, onDraw applies the clip, and draw adds the overlays after super.draw. The
 * overlay order decides what covers what.
 */
package com.welvatix.drumtunepro.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.help.AppUtils;

import compat.ResourceCompat;

/**
 * A seekbar with a shine effect.
 */
public class ShineSeekBar extends AppCompatSeekBar {

    public GradientDrawable shineGradient;
    public final LayerDrawable progressDrawable;
    public final GradientDrawable strokeDrawable;
    public final Paint maskPaint;
    public final float cornerRadius;
    public final RoundedBitmapDrawable shineDrawable;
    public final Path clipPath;

    public ShineSeekBar(Context context) {
        this(context, null);
    }

    public ShineSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShineSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The image is wrapped by shineDrawable below; its white SRC_IN filter keeps the image's
        // alpha and paints every visible pixel white.
        Bitmap maskBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.sustain_highlight_v);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        strokeDrawable = (GradientDrawable) ResourceCompat.getDrawable(context, R.drawable.bg_progress_trans_stoke);
        progressDrawable = (LayerDrawable) ResourceCompat.getDrawable(context, R.drawable.bg_progress_gradient);
        shineGradient = (GradientDrawable) progressDrawable.findDrawableByLayerId(R.id.shineGradient);

        // 15 dp in pixels, shared by the rounded shine image and the clip path.
        cornerRadius = AppUtils.dpToPx(context, 15);

        shineDrawable = RoundedBitmapDrawableFactory.create(getResources(), maskBitmap);
        shineDrawable.setCornerRadius(cornerRadius);
        shineDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        shineGradient.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        clipPath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping before super.onDraw keeps the standard track, progress and thumb inside the
        // rounded rectangle built in onSizeChanged.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if(getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            // A full-width shine centred on the progress point, with progress read as a
            // percentage: width 400 at progress 25 gives bounds -100 to 300. getMeasuredWidth() /
            // 2 is integer division.
            float sprX = getMeasuredWidth() * getProgress() / 100f - (getMeasuredWidth() / 2);
            float sprX2 = getMeasuredWidth() * getProgress() / 100f + (getMeasuredWidth() / 2);

            shineDrawable.setBounds((int) sprX, 0, (int) sprX2, getMeasuredHeight());
            shineDrawable.draw(canvas);

            // Outline and then thumb come after the shine so both stay above it; the thumb is the
            // drawable the seekbar already drew, painted again.
            strokeDrawable.draw(canvas);

            if (getThumb() != null) {
                int saveCount = canvas.save();
                // Moves into the padded area, less the thumb offset, where the thumb's bounds are
                // placed.
                canvas.translate(getPaddingLeft() - getThumbOffset(), getPaddingTop());
                getThumb().draw(canvas);
                canvas.restoreToCount(saveCount);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        progressDrawable.setBounds(new Rect(0, 0, w, h));
        strokeDrawable.setBounds(new Rect(0, 0, w, h));

        // reset() first, or each resize would add another rectangle to the clip.
        clipPath.reset();
        clipPath.addRoundRect(new RectF(0, 0, w, h), cornerRadius, cornerRadius, Path.Direction.CW);
    }
}
