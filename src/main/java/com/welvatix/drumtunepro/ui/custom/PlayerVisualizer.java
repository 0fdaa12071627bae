/*
 * Draws a saved recording as vertical bars centred on the view's middle row. loadAmplitudes reads
 * a delimited string using the same preferences file and key-prefix arguments that
 * RecorderVisualizerView.saveAmplitudes writes with, and returns the values as floats. Callers
 * size the bars with updateBarWidth and feed values through addAmplitude. onDraw needs height,
 * which only onSizeChanged sets.
 */
package com.welvatix.drumtunepro.ui.custom;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import g.Nullable;

import java.util.ArrayList;
import java.util.List;

public class PlayerVisualizer extends View {

    public Context context;
    public int width;
    public int height;
    public Paint paint;
    public int barWidth = 1;
    /**
     * Divisor of 1, so each value is used directly as a bar length in pixels.
     */
    public final int maxAmplitude = 1;
    public android.content.SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public List<Float> amplitudes;

    public PlayerVisualizer(Context context, MediaPlayer mediaPlayer) {
        super(context);
        paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(barWidth);
        this.context=context;
        amplitudes=new ArrayList<>(width / barWidth);
        prefs = context.getSharedPreferences(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uxt\u007f"), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

    }

    public PlayerVisualizer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.white));
        paint.setStrokeWidth(barWidth);
        this.context=context;
        amplitudes=new ArrayList<>(width / barWidth);
        prefs = context.getSharedPreferences(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uxt\u007f"), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }
    public void updateBarWidth(List<Float> allAmplitudes){
        // Spreads the samples across the screen width with integer division: 1080 px and 400
        // samples give 2. An empty list throws ArithmeticException. The paint's stroke width follows
        // the new bar width.
        barWidth = Resources.getSystem().getDisplayMetrics().widthPixels / allAmplitudes.size();
        paint.setStrokeWidth(barWidth);
    }
    /**
     * Appends without calling invalidate(), so new values show at the next redraw.
     */
    public void addAmplitude(float amplitude) {

          amplitudes.add(amplitude);
    }

    public void reset(){
        amplitudes.clear();
        for (int i=0;i<amplitudes.size();i++){
            amplitudes.remove(i);
        }
    }
    public void clear(){
        amplitudes.clear();
    }
    public List<Float> loadAmplitudes(String id) {
        // The key is the helper's prefix with id appended; a missing or empty value returns null,
        // not an empty list.
        String savedAmplitudes=prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzx|")+id,null);
        if (savedAmplitudes==null || savedAmplitudes.length()==0) { return null;
        }
        // split takes a regular expression. Token 0 is dropped and the rest parsed, so a value
        // with no separator gives an empty list, and a token that is not a number throws
        // NumberFormatException.
        String[] strings=savedAmplitudes.split(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{~"));
        float[] arr=new float[strings.length-1];
        List<Float> allAmplitudes=new ArrayList<>();
        for (int i=1;i<strings.length;i++){
            arr[i-1]=Float.parseFloat(strings[i]);
            allAmplitudes.add(Float.parseFloat(strings[i]));
        }
        return allAmplitudes;
    }


    @Override
    public void onDraw(Canvas canvas) {
        int centerY = height / 2;
        // offsetX grows before each line, so the first bar sits at 2 × barWidth.
        float offsetX = barWidth;

        for (float amplitude : amplitudes) {
            float lineLength = amplitude / maxAmplitude;


            offsetX += barWidth;

            // Bars are centred on centerY: 40 spans centerY - 20 to centerY + 20. For zero or
            // negative values the lower end moves 1 px down, so a 0 still draws a 1 px line.
            if (lineLength <= 0) {

                canvas.drawLine(offsetX, centerY + lineLength / 2 + 1, offsetX,
                        centerY - lineLength / 2, paint);

            } else {
                canvas.drawLine(offsetX, centerY + lineLength / 2, offsetX,
                        centerY - lineLength / 2, paint);

            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only stores the size; onDraw takes its centre line from height.
        width = w;
        height = h;
    }
}
