/*
 * Draws recent samples as a filled, smoothed wave over optional horizontal guide lines. addSample
 * stores each value, rescaling when autoScale is on, and keeps the list at a fixed size once it
 * passes MAX_POINTS. onDraw places entries one slot apart so the first MAX_POINTS span the width,
 * joins them with cubic segments and fills the area beneath. onSizeChanged builds the fill
 * gradient and the guide-line paths, whose count, colours and selection come from the attributes
 * init reads. scale is shared: addSample adjusts it and onDraw draws each value as a percentage of
 * it.
 */
package com.welvatix.drumtunepro.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import com.welvatix.drumtunepro.App;

import java.util.ArrayList;
import java.util.ListIterator;

public class WaveView extends View {

    public static final int MAX_POINTS = 30;
    public int canvasWidth = 0;
    public int highlightColor;
    public Paint linePaint;
    public Path[] linePaths;


    public Paint wavePaint;
    public final String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzu\u007f");
    public int waveColor;
    {
        // Instance initializers run before the constructor body, so this default is in place when
        // init reads attributes; if parsing fails waveColor stays 0, which is fully transparent.
        try {
            waveColor = Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzu~"));
        } catch (IllegalArgumentException e) { // the colour is a hidden literal here, which parseColor rejects
            App.logError(e);
        }
    }
    public ArrayList<Float> amplitudes;
    /**
     * Tiny start value: the first positive sample in addSample exceeds it and becomes the new
     * scale.
     */
    public float scale = 0.00001f;
    /**
     * Fraction of each segment's width at which the cubic control points sit; see onDraw.
     */
    public final float smoothness = 0.4f;
    public int lineCount = 0, selectedLine = 0;
    public boolean autoScale = true;



    public boolean flatLine;



    public WaveView(Context context) {
        super(context);
        init(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    //Init called from constructor
    public final void init(Context context, AttributeSet attrs) {
        //Reads attributes
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.styleable.WaveView, 0, 0);
            // Without attrs lineCount stays 0 and linePaths is empty, so no guide lines are drawn.
            lineCount = a.getInt(0, 0);
            try {
                // Java evaluates the default argument first, so when parseColor throws, the
                // attribute itself is not read either and waveColor keeps its earlier value.
                waveColor = a.getInt(1, Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzu~")));
            } catch (IllegalArgumentException e) { // the default colour is a hidden literal here, which parseColor rejects
                App.logError(e);
            }
            highlightColor = a.getInt(3, Color.WHITE);
            selectedLine = a.getInt(2, 0);
            a.recycle();
        }
        //Fills the list with 50 zero samples
        amplitudes = new ArrayList<>();
        for (int i = 0; i < 30 + 20; ++i)amplitudes.add(0f);
        //Wave style
        wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // wavePaint keeps the default FILL style, so the wave path is drawn as a filled shape.
        wavePaint.setStrokeWidth(10);
        wavePaint.setColor(waveColor);
        linePaths = new Path[lineCount];

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1f);

    }



    public void setSelectedLine(int line) {
        this.selectedLine = line;
    }
    /**
     * Only ever sets the flag; the single flat line replaces the guide lines from the next redraw
     * on.
     */
    public void setFlatLine() {
        this.flatLine = true;
    }
    /**
     * scale is the value drawn at 100% height; with autoScale false, addSample stores samples
     * unchanged and leaves scale as given.
     */
    public void setScale(float amplitude, boolean autoScale) {
        this.scale = amplitude;
        this.autoScale = autoScale;
    }

    //Draw the actual canvas
    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        if (flatLine) {
            linePaint.setPathEffect (null);
            linePaint.setColor (highlightColor);

            // Flat mode draws one solid highlight line at 90% of the height.
            float y = getHeight() * 0.9f;
            canvas.drawLine (0 , y, getWidth(), y, linePaint);
        }else {
            for (int i = 0; i < linePaths.length; i++) {
                if (selectedLine == i) {
                    linePaint.setPathEffect (null);
                    linePaint.setColor (highlightColor);
                    canvas.drawPath (linePaths[i], linePaint);
                } else {
                    // Non-selected guides are white dashes of 5 px with 10 px gaps; a new effect
                    // is made on each draw.
                    linePaint.setPathEffect (new DashPathEffect (new float[]{5, 10}, 0));
                    linePaint.setColor (Color.WHITE);
                    canvas.drawPath (linePaths[i], linePaint);
                }
            }
        }



        if (amplitudes.size() == 0 || getHeight() == 0)
            return;

        canvasWidth = canvas.getWidth();
        Path verticalPath = new Path();
        verticalPath.moveTo(0f, getHeight());
        // Integer division into MAX_POINTS slots: width 1080 gives 36, so index 29 lands at x =
        // 1080, the right edge, and later indices are drawn past it.
        int segmentSize = canvasWidth / (MAX_POINTS);

        float referencePoint = getHeight();
        float lastAmplitudeX = 0f;
        float x = 0f;


        //Draw from left to right
        for (int i = 0; i < amplitudes.size(); i++) {
            if (i >= amplitudes.size()) continue;
            if (i >= amplitudes.size()) continue;
            x += segmentSize;
            // Sample as a percentage of scale: 0.5 with scale 2 gives 25.
            float amplitude = amplitudes.get(i) * 100 / scale;
            float amplitudeY;



            if (amplitude > -1f && amplitude < 101f) {
                // height / 100 is integer division. With height 400, 25% gives 400 - 50 - 4 × 25 =
                // 250; a zero sample sits 50 px above the bottom.
                amplitudeY = getHeight() - 50 - ((getHeight() / 100) * amplitude);
            } else {
                // Out-of-range values go above the top, and referencePoint becomes -51 so the
                // comparison below differs and the point is still drawn.
                amplitudeY = -50;
                referencePoint = -51f;
            }

            // A sample at the same height as the last drawn point adds nothing, so the next
            // segment spans from lastAmplitudeX and stays one smooth curve.
            if (amplitudeY != referencePoint) {
                // Control points sit 40% in from each end at the old and new heights, giving flat
                // tangents at both ends: from x 36 to 108 they fall at 64.8 and 79.2.
                float previousX = lastAmplitudeX + (x - lastAmplitudeX) * smoothness;
                float derivedX = x - (x - lastAmplitudeX) * smoothness;
                //Draw Cubic Lines
                verticalPath.cubicTo(previousX, referencePoint, derivedX, amplitudeY, x, amplitudeY);
                lastAmplitudeX = x;
                referencePoint = amplitudeY;
            }
        }
        // Dropping to the bottom and back to the start closes the area under the curve so it can
        // be filled.
        verticalPath.lineTo(x, getHeight());
        verticalPath.lineTo(0, getHeight());
        verticalPath.close();

        canvas.drawPath(verticalPath, wavePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps waveColor's RGB and sets alpha to 0x14, so 0xFFAABBCC fades to 0x14AABBCC at the
        // bottom of the gradient.
        int endColor = ( waveColor & 0x00FFFFFF ) | 0x14000000;
        //Wave is filled with a vertical gradient shader
        wavePaint.setShader(new LinearGradient(0f, 0f, 0f, h, waveColor, endColor, Shader.TileMode.MIRROR));

        // Guide lines rise from 80 px above the bottom in equal steps: height 480 with 5 lines
        // gives y 400, 300, 200, 100, 0. With one line the float division by zero gives infinity,
        // used only for a step that never draws.
        float easy = h-80;
        float dis = easy/( lineCount-1);
        for (int i = 0; i < linePaths.length; i++) {
            linePaths[i] = new Path ();
            linePaths[i].moveTo (0, easy);
            linePaths[i].lineTo (w, easy);

            easy-=dis;
        }
    }

    //Adds float to the existing list. Removes the first element if list has max number of elements
    public void addSample(float amplitude) {
        if(autoScale){
            // Raising the scale multiplies every stored value by amplitude / scale, so existing
            // points keep their drawn heights: scale 2 with [1, 0.5] and a sample of 4 becomes [2,
            // 1] over scale 4, still 50% and 25%. The new sample is stored raw and drawn at 100%.
            if(amplitude > scale){
                if(amplitudes.size() > 0){
                    ListIterator<Float> i = amplitudes.listIterator();
                    while(i.hasNext()){
                        i.set(i.next() / scale * amplitude);
                    }
                }
                scale = amplitude;
            }else{
                // A sample at or below scale is stored as its distance below scale: scale 10 and
                // sample 4 store 6, drawn at 60%.
                amplitude = scale - amplitude;
            }
        }

        // Past 30 points the oldest is removed and the new one goes into the last visible slot, so
        // the size stays fixed and the later elements stay put.
        if (amplitudes.size() > MAX_POINTS) {

            amplitudes.remove(0);
            amplitudes.add(MAX_POINTS - 1, amplitude);

        } else {

            amplitudes.add(amplitude);

        }

        // Only addSample invalidates; setScale, setSelectedLine and setFlatLine take effect at the
        // next redraw.
        invalidate();
    }

}
