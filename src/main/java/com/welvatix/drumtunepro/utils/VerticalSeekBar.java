/*
 * Shows an upright seek bar, with zero at the bottom and the maximum at the top, built on the
 * framework's horizontal seek bar. Measuring and sizing give the base class swapped dimensions so
 * that it lays out along the view's height. onDraw rotates the canvas to match, clips it to the
 * rounded rectangle built in onSizeChanged, and paints a white rounded fill, a border and the
 * thumb. Moves turn the touch's vertical position into progress. The change callbacks are sent by
 * this class to the one listener it stores, not through the base class.
 */
package com.welvatix.drumtunepro.utils;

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
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;

import app.help.AppUtils;

import androidx.core.content.ContextCompat;

public class VerticalSeekBar extends AppCompatSeekBar {
    /**
     * Last progress value reported to the listener. A change is reported only when the new value
     * differs, so because this starts at 0, a first move to 0 sends nothing.
     */
    public int lastProgress = 0;
    public final GradientDrawable borderDrawable;
    public final LayerDrawable backgroundDrawable;
    public final Paint fillPaint;
    /**
     * Fill drawn under the border: the decoded bitmap with rounded corners, tinted white through
     * SRC_IN so that only its opaque shape shows, in white.
     */
    public final RoundedBitmapDrawable progressDrawable;
    /**
     * 15 dp converted to pixels, shared by the fill's corners and the clip path so both are
     * rounded alike.
     */
    public final float cornerRadius;
    /**
     * Rounded outline in the rotated coordinates, rebuilt by onSizeChanged and applied as the clip
     * at the start of onDraw.
     */
    public final Path clipPath;
    /**
     * Layer looked up by id inside the gradient background and tinted white; it belongs to
     * backgroundDrawable and so follows that drawable's bounds.
     */
    public GradientDrawable shineDrawable;
    /**
     * The only listener this view notifies; onTouchEvent and setProgressAndThumb call it directly.
     */
    public SeekBar.OnSeekBarChangeListener progressListener;

    public VerticalSeekBar(Context context) {
        this(context, null);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Decoded once per instance; it becomes the fill image.
        Bitmap bitmapFallback = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.sustain_highlight_v);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // The two resources must be a gradient shape and a layer list, or these casts throw when
        // the view is created.
        borderDrawable = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.bg_progress_trans_stoke);
        backgroundDrawable = (LayerDrawable) ContextCompat.getDrawable(context, R.drawable.bg_progress_gradient);
        shineDrawable = (GradientDrawable) backgroundDrawable.findDrawableByLayerId(R.id.shineGradient);

        cornerRadius = AppUtils.dpToPx(context, 15.0F);
        progressDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmapFallback);
        progressDrawable.setCornerRadius(cornerRadius);
        progressDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        shineDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        clipPath = new Path();
    }

    @Override
    public void onDraw(Canvas c) {
        // Rotate the canvas so the horizontal seek bar is drawn vertically
        c.rotate(-90);
        // After the -90 degree rotation, x runs up the view and y runs across it. Shifting by the
        // height brings the drawing back into view, so x 0 is the bottom edge and x getHeight() is
        // the top.
        c.translate(-getHeight(), 0);
        // Clipping before super.onDraw keeps the base bar, the fill and the border inside the
        // rounded outline.
        c.clipPath(clipPath);
        super.onDraw(c);
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            float delta = ((float) getProgress()) / ((float) getMax());
            // The fill is a full-length drawable whose centre sits at progress/max of the length.
            // With progress 40 of 100 and a length of 300 px, delta is 0.4 and the bounds run from
            // -30 to 270, centred at 120.
            float left = (((float) getMeasuredHeight()) * delta) - ((float) (getMeasuredHeight() / 2));
            float right = (((float) getMeasuredHeight()) * delta) + ((float) (getMeasuredHeight() / 2));

            // Left and right run along the length in the rotated canvas, and the top and bottom
            // span the thickness, which is the view's width. The half length uses integer
            // division, so a 301 px bar uses 150.
            progressDrawable.setBounds((int) left, 0, (int) right, getMeasuredWidth());
            progressDrawable.draw(c);
            // Drawn after the fill so the border stays on top, using the bounds set in
            // onSizeChanged.
            borderDrawable.draw(c);
            if (getThumb() != null) {
                // The thumb is drawn again above the fill and border, shifted by the left padding
                // less the thumb offset and by the top padding; save and restore keep that shift
                // out of later drawing.
                int saveCount = c.save();
                c.translate((float) (getPaddingLeft() - getThumbOffset()), (float) getPaddingTop());
                getThumb().draw(c);
                c.restoreToCount(saveCount);
            }
        }
    }

    public synchronized int getMaximum() {
        return getMax();
    }

    public synchronized void setMaximum(int maximum) {
        setMax(maximum);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width and height are swapped because the view is rotated
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // super.onMeasure measured with swapped specs, so its width is really the bar's length;
        // swapping back reports a view that is tall by the length and wide by the thickness.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The base class is given the swapped size, so its horizontal track and thumb positions
        // use the height as the length.
        super.onSizeChanged(h, w, oldh, oldw);
        // Bounds use the rotated frame, with h along x and w along y, which matches the canvas in
        // onDraw.
        backgroundDrawable.setBounds(new Rect(0, 0, h, w));
        borderDrawable.setBounds(new Rect(0, 0, h, w));

        // Reset first, or each size change would add another rectangle to the path.
        clipPath.reset();
        RectF fillRect = new RectF(0, 0, h, w);
        clipPath.addRoundRect(fillRect, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        // Kept here instead of being passed to the base class, so the base seek bar reports
        // nothing to it.
        this.progressListener = l;
    }

    /**
     * Sets progress from code and reports it like a touch, with fromUser true, but only when it
     * differs from lastProgress.
     */
    public synchronized void setProgressAndThumb(int progress) {
        setProgress(progress);
        // Re-runs the size handling with the current size, so the base seek bar and the rounded
        // clip are laid out again after the progress change.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
        if (progress != lastProgress) {
            lastProgress = progress;
            progressListener.onProgressChanged(this, progress, true);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so the event is not consumed.
        if (!this.isEnabled()) {
            return false;
        } else {
            // getAction is not masked, so pointer actions from a second finger match no case below
            // and are still consumed.
            int action = event.getAction();

            switch (action) {
                // Down and up skip the base class: they only notify the listener and set the
                // pressed and selected states, and progress changes only on a move.
                case MotionEvent.ACTION_DOWN:
                    progressListener.onStartTrackingTouch(this);
                    setPressed(true);
                    setSelected(true);
                    break;

                case MotionEvent.ACTION_UP:
                    progressListener.onStopTrackingTouch(this);
                    setPressed(false);
                    setSelected(false);
                    break;

                case MotionEvent.ACTION_MOVE:
                    // The base class handles the move first, and the value it sets is then
                    // replaced by the one computed from Y.
                    super.onTouchEvent(event);
                    int height = getHeight();
                    // Top of the view is the maximum, bottom is zero
                    int progress = getMax() - (int) ((((float) getMax()) * event.getY() / ((float) height)));
                    // With max 100 on a 400 px view, Y 100 gives 100 - 25 = 75. Y 500, below the
                    // view, gives -25 and is raised to 0, and Y -40 above the view gives 110 and
                    // is cut to 100.
                    if (progress < 0)
                        progress = 0;

                    if (progress > getMax())
                        progress = getMax();

                    setProgress(progress);

                    if (progress != lastProgress) {
                        lastProgress = progress;
                        progressListener.onProgressChanged(this, progress, true);
                    }
                    // Runs after every move, so the layout follows the new progress.
                    onSizeChanged(getWidth(), getHeight(), 0, 0);
                    setPressed(true);
                    setSelected(true);
                    break;

                case MotionEvent.ACTION_CANCEL:
                    super.onTouchEvent(event);
                    setPressed(false);
                    setSelected(false);
                    break;
            }
            // Every action is consumed while the bar is enabled, including those with no case, so
            // the bar keeps getting the rest of the gesture.
            return true;
        }
    }
}
