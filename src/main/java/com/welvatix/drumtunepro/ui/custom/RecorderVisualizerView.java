/*
 * Shows live levels as a scrolling row of grey bars and saves the whole take to SharedPreferences.
 * Every sample goes into two lists: amplitudes, trimmed from the front to what fits in half the
 * width and drawn by onDraw, and allAmplitudes, which keeps everything for saveAmplitudes.
 * PlayerVisualizer.loadAmplitudes reads the same file and key prefix. setup supplies the listener
 * that is told when a save has run.
 */
package com.welvatix.drumtunepro.ui.custom;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.welvatix.drumtunepro.pojo.DranoRaModel;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.List;

import app.data.DrumDao;

public class RecorderVisualizerView extends View {

    public Context context;
    public int width;
    public int height;
    public Paint paint;
    public int barWidth = 4;
    /**
     * Divisor applied in onDraw: a sample of 3000 gives a 30 px bar.
     */
    public final int maxAmplitude = 100;
    public android.content.SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;



    public List<Float> amplitudes;
    public List<Float> allAmplitudes;



    public OnFinishListener finishListener;
    /**
     * Cleared inside the queued task before it saves, so a loud sample arriving after that point
     * can queue another.
     */
    private boolean finishPending;
    public DrumDao dataSink;
    public DranoRaModel drumsModel;

    /**
     * Sets prefs like the attrs constructor, since saveAmplitudes needs it.
     */
    public RecorderVisualizerView(Context context, OnFinishListener listener) {
        super(context);
        paint = new Paint();
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(barWidth);
        this.context=context;
        finishListener=listener;
        prefs = context.getSharedPreferences(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uxt\u007f"), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        DisplayMetrics metrics = new DisplayMetrics();

    }

    public RecorderVisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(barWidth);
        this.context=context;
        prefs = context.getSharedPreferences(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uxt\u007f"), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }


    /**
     * Both lists exist only after onSizeChanged. A sample above 4000 schedules a save and
     * onFinished 2 s later on this thread's looper, unless one is already pending, so
     * finishListener must be set.
     */
    public void addAmplitude(float amplitude,String id) {

        amplitudes.add(amplitude);
        allAmplitudes.add(amplitude);
        if (amplitude>4000 && !finishPending){
            finishPending = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishPending = false;
                    saveAmplitudes(id);
                    finishListener.onFinished();
                }
            }, 2000);

        }

        // One sample is trimmed per call once the bars reach half the width: width 1080 and
        // barWidth 4 give 540, so adding the 135th sample drops the oldest and 134 remain.
        // allAmplitudes is never trimmed.
        if (amplitudes.size() * barWidth  >= width / 2) {
            amplitudes.remove(0);
        }
    }

    public void clear(){
        // The null checks cover calls before the first onSizeChanged, when both lists are still
        // null.
        if (amplitudes!=null)amplitudes.clear();
        if (allAmplitudes!=null) allAmplitudes.clear();

    }
    public void saveAmplitudes(String id){
        // A fresh editor for each save. An empty allAmplitudes returns before writing, so the
        // value already stored under the key stays.
        prefsEditor = prefs.edit();

        if (allAmplitudes.size()==0) return;
        String str = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        for (int i = 0; i < allAmplitudes.size(); i++) {
            // Each value follows a helper-returned separator, in Float's string form such as
            // 123.0.
            str = str + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fz") + allAmplitudes.get(i);
        }
        String oldString = prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzx|") + id, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        // commit() writes before returning, on whichever thread calls saveAmplitudes.
        prefsEditor.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzx|") + id, str);
        prefsEditor.commit();

    }
    /**
     * Needed after the attrs constructor, which leaves finishListener null while addAmplitude's
     * delayed task calls it.
     */
    public void setup(OnFinishListener lis,DrumDao dao,DranoRaModel model){
        finishListener=lis;
        dataSink=dao;
        drumsModel=model;
    }

    @Override
    public void onDraw(Canvas canvas) {

        int centerY = height / 2;
        // offsetX starts at 0 and grows before each line, so the first bar is at barWidth and each
        // later one a further barWidth right.
        float offsetX =0;

        for (float amplitude : amplitudes) {
            float lineLength = (amplitude / maxAmplitude);
            offsetX += barWidth;

            // Zero and negative lengths get their lower end 1 px down so they still show as a 1 px
            // line.
            if (lineLength <= 0) {

                canvas.drawLine(offsetX, centerY + lineLength / 2 + 1, offsetX,
                        centerY - lineLength / 2, paint);

            }else {
                canvas.drawLine(offsetX, centerY + lineLength / 2, offsetX,
                        centerY - lineLength / 2, paint);

            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;
        barWidth = barWidth;
        // Both lists are rebuilt on each size change, so samples taken before a resize, saved or
        // not, are dropped; the capacity is the bar count that fits the width.
        amplitudes=new ArrayList<>(width / barWidth);
        allAmplitudes=new ArrayList<>();
    }

}
