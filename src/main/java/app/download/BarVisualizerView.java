/*
 * Draws waveform bytes as white rounded vertical bars laid out across the view width. The first
 * draw computes each bar's left and right x and caches them, and every capture is then averaged
 * into consecutive groups, one group per bar. Each group's average sets the height of its bar,
 * which is centred vertically.
 */
package app.download;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class BarVisualizerView extends AudioVisualizerView {
    public static final float BAR_WIDTH_DP = 5;
    public static final float BAR_GAP_DP = 5;

    public Paint paint;
    public float barWidth;
    public float barGap;
    /**
     * Left and right x of each bar, computed on the first draw and kept for later draws.
     */
    public List<Pair<Float, Float>> bars;

    public BarVisualizerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint(); // Initialize the paint
    }

    @Override
    public void drawAudioBytes(byte[] audioBytes, Canvas canvas) {
        if (bars == null) bars = computeBars(canvas.getWidth());

        /**
         * The number of bytes averaged into each bar.
         */
        final int barSize = audioBytes.length / bars.size();

        // Sums barSize bytes, then draws their integer average. Example: 1024 bytes and 100 bars
        // give barSize 10, so groups 100 and 101 are skipped and the last 4 bytes are dropped.
        // With more bars than bytes, barSize is 0, size never matches and nothing is drawn.
        int i = 0;
        int index = 0;
        int size = 0;
        for (byte byteValue : audioBytes) {
            i += byteValue;
            size++;

            if (size != barSize) continue;

            if (index < bars.size()) drawBar(i / barSize, bars.get(index), canvas);

            i = 0;
            size = 0;
            index++;
        }
    }

    public final List<Pair<Float, Float>> computeBars(int width) {
        int offset = computeStartOffset(width);
        List<Pair<Float, Float>> bounds = new ArrayList<>();

        float lX = offset;
        float rX = lX + barWidth;
        // The do-while always adds at least one bar. Example: width 110, bar and gap 4 give offset
        // 5 and bars from x 5 to 109.
        do {
            bounds.add(new Pair<>(lX, rX));
            lX = rX + barGap;
            rX = lX + barWidth;
        } while (rX <= width);

        return bounds;
    }


    /**
     * Returns the remainder of (half width minus half a bar) over the bar pitch, so one bar lands
     * centred. Example: width 110 gives 53 % 8 = 5.
     */
    public final int computeStartOffset(int viewWidth) {
        float middle = viewWidth / 2;
        float width = middle - (barWidth / 2f);
        int numberOfBars = (int) (width % (barWidth + barGap));
        return numberOfBars;
    }

    public final float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public final void drawBar(int value, Pair<Float, Float> pair, Canvas canvas) {
        // Maps -128..127 to 0..~1; with height 200, value 0 gives a 100 px bar from 50 to 150.
        float percent = (value + 128) / 256f;
        float barLength = canvas.getHeight() * percent;
        float top = (canvas.getHeight() - barLength) / 2.0f;
        float radius = 100f;
        canvas.drawRoundRect(new RectF(pair.first, top, pair.second, canvas.getHeight() - top), radius, radius, paint);
    }

    public void initPaint() {
        paint = new Paint();
        paint.setColor(Color.WHITE); // Bar color
        paint.setStyle(Paint.Style.FILL); // Fill the shape
        paint.setAntiAlias(true);
        // dpToPx needs the resources, available once the super constructor has run.
        barWidth = dpToPx(2f);
        barGap = dpToPx(2f);
    }
}
