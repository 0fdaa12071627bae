package com.welvatix.drumtunepro.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The tuner's meter: a half-dial whose needle shows how far the pitch is from the target. The level
 * runs from -0.5 (flat) through 0 (on target) to 0.5 (sharp); the tuner sets 1 for an exact match,
 * which is drawn as centred.
 */
public class GageMeterView extends View {
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float level;

    public GageMeterView(Context context) {
        this(context, null);
    }

    public GageMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(12f);
        arcPaint.setColor(Color.GRAY);
        needlePaint.setStrokeWidth(6f);
        needlePaint.setColor(Color.WHITE);
    }

    /** Sets the dial's background drawable and the colours of the arc and the needle. */
    public void applyColors(int backgroundRes, int arcColor, int needleColor) {
        setBackgroundResource(backgroundRes);
        arcPaint.setColor(arcColor);
        needlePaint.setColor(needleColor);
        invalidate();
    }

    public void setLevel(float level) {
        this.level = level;
        invalidate();
    }

    public float getLevel() {
        return level;
    }

    public void reset() {
        level = 0f;
        arcPaint.setColor(Color.GRAY);
        needlePaint.setColor(Color.WHITE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        float r = Math.min(w / 2f, h) - arcPaint.getStrokeWidth();
        if (r <= 0) {
            return;
        }
        float cx = w / 2f, cy = h - arcPaint.getStrokeWidth();
        bounds.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(bounds, 180f, 180f, false, arcPaint);
        float shown = level > 0.5f ? 0f : Math.max(-0.5f, level);
        double angle = Math.toRadians(shown * 180f);
        canvas.drawLine(cx, cy, cx + (float) (r * Math.sin(angle)), cy - (float) (r * Math.cos(angle)), needlePaint);
    }
}
