/*
 * A view that draws one vertical bar per amplitude value, each centred on the view's middle row
 * and spaced evenly from the left. Values come either straight from setAmplitudes or from
 * loadAmplitudes, which parses a string stored in SharedPreferences. Both paths set barWidth from
 * the screen width divided by the value count, then call invalidate. onDraw uses the height
 * recorded by onSizeChanged, so bars only sit mid-view once a size has been set.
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
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class GeneratedWavesVisualizerForPlayer extends View {

    public Paint wavePaint;

    /**
     * Serves as the paint stroke width at construction and later as the horizontal spacing between
     * bars; changing the spacing does not change the stroke.
     */
    public int barWidth = 1;
    public final int minBarWidth = 1;
    public int viewWidth;
    public int viewHeight;

    public List<Float> amplitudes;

    public Context context;

    public SharedPreferences.Editor prefsEditor;

    public SharedPreferences prefs;

    public GeneratedWavesVisualizerForPlayer(Context context, MediaPlayer player){
        super(context);
        wavePaint = new Paint();
        wavePaint.setColor(Color.GRAY);
        wavePaint.setStrokeWidth(barWidth);
        this.context = context;
        // viewWidth is still 0 here, so the initial capacity is 0 and the list grows as values are
        // added.
        amplitudes = new ArrayList<>(viewWidth / barWidth);

        prefs = context.getSharedPreferences(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uxt\u007f"), Context.MODE_PRIVATE);

        prefsEditor = prefs.edit();
    }

        public GeneratedWavesVisualizerForPlayer(Context context, @Nullable AttributeSet attrs){
        super(context, attrs);
        wavePaint = new Paint();
        wavePaint.setColor(getResources().getColor(R.color.lightGrayWaves));
        wavePaint.setStrokeWidth(barWidth);
        this.context = context;
        amplitudes = new ArrayList<>(viewWidth / barWidth);

        prefs = context.getSharedPreferences(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uxt\u007f"), Context.MODE_PRIVATE);

        prefsEditor = prefs.edit();
    }

    /**
     * The previous list is emptied before the new one replaces it, so any other holder of that old
     * list sees it empty.
     */
    public void setAmplitudes(List<Float> amplitudesList){
        if(amplitudes != null){
            amplitudes.clear();
        }
        amplitudes = amplitudesList;
        // Spacing comes from the screen width, not the view width: 1080 px with 200 values gives 5
        // px. An empty list keeps the current spacing.
        if(!amplitudes.isEmpty()){
            barWidth = Resources.getSystem().getDisplayMetrics().widthPixels / amplitudes.size();
        }
        Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rztr"), amplitudes.toString());
        invalidate();

    }

    public void clearAmplitudes(){
        if(amplitudes != null){
            amplitudes.clear();
        }
    }

    public List<Float> readAmplitudes(String key){
        // The stored string is looked up under a fixed prefix joined to the key, and null is
        // returned when it is absent or empty.
        String currentAmpsString = prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzx|")+key, null);

        //create ArrayList from string.
        if(currentAmpsString != null && currentAmpsString.length() != 0){
            String[] currentAmpsStringArray = currentAmpsString.split(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{~"));
            // The first token is skipped and each later one is parsed as a float: tokens ["a",
            // "3.0", "-2.5"] give [3.0, -2.5]. A non-numeric token throws NumberFormatException.
            float[] currentAmpsFloatArray = new float[currentAmpsStringArray.length-1];
            List<Float> amps = new ArrayList<>();
            for(int k = 1; k < currentAmpsStringArray.length; k++) {
                currentAmpsFloatArray[k - 1] = Float.parseFloat(currentAmpsStringArray[k]);
                amps.add(Float.parseFloat(currentAmpsStringArray[k]));
            }

            // Resets the spacing as a side effect of reading. A string with only one token leaves
            // amps empty, so this integer division throws ArithmeticException.
            barWidth = Resources.getSystem().getDisplayMetrics().widthPixels / amps.size();
            int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
            return amps;
        } else {
            return null;
        }


    }

    public void loadAmplitudes(String key){
        // This may set amplitudes to null. onDraw then draws nothing, and setAmplitudes and
        // clearAmplitudes skip clearing the null list.
        amplitudes = readAmplitudes(key);
        Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rztr"), String.valueOf(amplitudes));
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // viewHeight is 0 until onSizeChanged runs, so bars drawn earlier centre on the top edge.
        int centerY = viewHeight / 2;

        if(amplitudes == null){
            return;
        }

        float wPosition = 0f;
        for (float amplitude : amplitudes) {
            float normalizedHeight = (float)amplitude / 1;
            // The position advances before drawing, so the first bar sits at x = barWidth. With
            // barWidth 5, bars fall at 5, 10, 15 and so on.
            wPosition += barWidth;
            if(normalizedHeight <= 0){
                // The one-pixel shift keeps a zero value visible. With centerY 100, amplitude 0
                // draws from 101 to 100, and amplitude -10 draws from 96 to 105.
                canvas.drawLine(wPosition, centerY + 0.5f*normalizedHeight + 1,
                        wPosition, centerY - 0.5f*normalizedHeight, wavePaint);
            }else{
                // A positive amplitude spans its own value in pixels: 10 draws from 105 to 95.
                canvas.drawLine(wPosition, centerY + 0.5f*normalizedHeight,
                        wPosition, centerY - 0.5f*normalizedHeight, wavePaint);
            }



        }

    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Remember the view size for drawing
        viewWidth = width;
        // Only the height is read by onDraw, to find the centre line.
        viewHeight = height;
    }

}
