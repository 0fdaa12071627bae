/*
 * Draws a path and an arrow that travels along it. animatePath builds a closed polyline from x,y
 * pairs, stores its PathMeasure and length, and starts two 4-second animators on float properties.
 * setPhase uses pathLength to turn the stroke into a dash that reveals part of the path. setPhase2
 * uses it to store a distance that onDraw passes to getPosTan to place and turn the arrow. Both
 * setters read pathLength, which stays 0 until animatePath has run.
 */
package com.welvatix.drumtunepro.ui.custom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import g.Nullable;

import java.util.ArrayList;

public class PathView extends View {


    public Path path;
    public Path scratchPath;
    /**
     * Arrow position from the previous frame; onDraw measures the heading from here to the new
     * position, so the first frame measures from (0, 0).
     */
    public float[] lastLoc = new float[2];
    public int maxPoints = 60;
    public long duration = 10000;
    public long startTime;
    public Matrix matrix;
    public ArrayList<Point[]> points;
    public PathMeasure pathMeasure;
    public float pathLength;


    public PathView(Context context) {
        super(context);

        init();
    }

    public PathView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public Paint strokePaint = new Paint();
    public Paint arrowPaint = new Paint();
    /**
     * strokePaint draws the path as a 10 px round-capped outline; arrowPaint only gets a colour
     * and keeps Paint's default FILL style, so the arrow is solid.
     */
    public final void init() {

        matrix = new Matrix();
        path = new Path();
        scratchPath = new Path();

        strokePaint.setColor(Color.BLACK);
        arrowPaint.setColor(Color.BLACK);

        strokePaint.setStrokeWidth(10);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStyle(Paint.Style.STROKE);


    }
    /**
     * Angle of p1 as seen from p2, in degrees clockwise on screen within (0, 360]: p1 = (0, 10)
     * and p2 = (0, 0) give atan2(-10, 0) = -90°, hence 90; a point straight to the right gives
     * atan2 of 0, hence 360.
     */
    public float angleDegrees(PointF p1, PointF p2) {
        double dx, dy, ang;
        dx = p1.x - p2.x;
        dy = p1.y - p2.y;
        ang = Math.atan2(-dy, dx);
        ang = (ang < 0) ? Math.abs(ang) : 2 * Math.PI - ang;
        return (float) Math.toDegrees(ang);
    }


    /**
     * Appends a rectangle inset 100 px from every edge; it needs the view laid out and does not
     * reset path, so it adds to whatever is already there.
     */
    public void buildRectPath() {

        path.moveTo(100,100);
        path.lineTo(getWidth()-100,100);
        path.lineTo(getWidth()-100,getHeight()-100);
        path.lineTo(100,getHeight()-100);
        path.close();

    }
    /**
     * Each entry is an {x, y} pair. An empty list returns before anything changes; path is not
     * reset, so repeated calls add contours. The first point is joined to itself and close() adds
     * the way back, so (0,0), (100,0), (100,100) measure 100 + 100 + about 141.4 px.
     */
    public void animatePath(ArrayList<int[]> points) {

        if (points.size() < 1) return;
        path.moveTo(points.get(0)[0], points.get(0)[1]);

        for (int[] point : points) {
            path.lineTo(point[0], point[1]);
        }

        path.close();


        pathMeasure = new PathMeasure(path, false);
        pathLength = pathMeasure.getLength();

        // Both animators start together and run 4 s at a constant rate, one from 1 to 0 and one
        // from 0 to 1, each calling the float setter for the property name the helper returns.
        ObjectAnimator animOut = ObjectAnimator.ofFloat(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xv}~"), 1.0f, 0.0f);
        animOut.setDuration(4000);
        animOut.setInterpolator(new LinearInterpolator());
        animOut.start();

        ObjectAnimator animIn = ObjectAnimator.ofFloat(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzts"), 0.0f, 1.0f);
        animIn.setDuration(4000);
        animIn.setInterpolator(new LinearInterpolator());
        animIn.start();
    }


    @Override
    public void onDraw(Canvas canvas) {

        // The path goes first so the arrow lands on top; strokePaint may carry the dash set by
        // setPhase. pathMeasure is null until animatePath runs, so no arrow is drawn before that.
        canvas.drawPath(path, strokePaint);
        float[] pos = {0, 0};
        float[] tan = {0, 0};
        if (pathMeasure != null) {
            pathMeasure.getPosTan(phase, pos, tan);

            // Adding 90 is needed because drawArrow's triangle points up, which is -90 in
            // computeAngle's terms; a heading of 0 (rightwards) therefore turns it 90° clockwise
            // to point right.
            float angle = computeAngle(new PointF(lastLoc[0], lastLoc[1]), new PointF(pos[0], pos[1]));
            drawArrow(canvas, arrowPaint, (int) pos[0], (int) pos[1], 50, angle + 90);

            lastLoc = pos.clone();
        }
    }

    /**
     * Screen heading from the first point to the second, with y growing downward: rightwards 0,
     * downwards 90, upwards -90, leftwards 180. Two equal points give atan2(0, 0) = 0.
     */
    public float computeAngle(PointF firstCoordinate, PointF secondCoordinate) {
        double diffX = firstCoordinate.y - secondCoordinate.y;
        float roundTheta = (float) Math.abs(Math.toDegrees(Math.atan2(diffX,
                secondCoordinate.x - firstCoordinate.x)));
        roundTheta = diffX > 0 ? -roundTheta : roundTheta;
        return roundTheta;
    }

    public final PathEffect createDashEffect(float length, float phase, float gap) {
        // Dash and gap are both the full length, and the offset is phase times length, at least
        // gap. With length 500 and phase 0.4 the offset is 200, so the remaining 300 px of the
        // dash show: 60% of the path. Phase 1 starts in the gap and hides it all; phase 0 shows it
        // all.
        float dashLength = Math.max(phase * length, gap);
        return new DashPathEffect(new float[]{length, length}, dashLength);
    }

    /**
     * Expects a fraction from 0 to 1; a new effect is built on every call.
     */
    public void setPhase(float phase) {
        strokePaint.setPathEffect(createDashEffect(pathLength, phase, 0));
        invalidate();
    }

    public static final String UPDATE = "update";
    public float phase;

    /**
     * Turns a 0 to 1 fraction into the distance along the path where onDraw places the arrow.
     */
    public void setPhase2(float phase) {
        this.phase = phase * pathLength;
        invalidate();

    }


    public void drawArrow(Canvas mc, Paint pnt, int x1, int y1,
                          int arrowSize, float Winkel_Grad) {
        // Integer division: arrowSize 50 gives 25, so the triangle is 50 px wide and 50 px tall,
        // apex up, with its bounds centred on (x1, y1).
        int lenDreieck = arrowSize / 2;
        int hoeDreieck = arrowSize/ 2;
        Path pfad = new Path();
        pfad.moveTo(x1,y1-hoeDreieck);
        pfad.lineTo(x1-lenDreieck,y1+hoeDreieck);
        pfad.lineTo(x1+lenDreieck,y1+hoeDreieck);
        pfad.lineTo(x1,y1-hoeDreieck);
        pfad.close();
        Matrix mymatrix = new Matrix();
        RectF bounds = new RectF();
        pfad.computeBounds(bounds, true);
        // Rotating about the bounds centre, which is (x1, y1), turns the arrow in place without
        // moving it.
        mymatrix.postRotate(Winkel_Grad, bounds.centerX(), bounds.centerY());
        pfad.transform(mymatrix);
        mc.drawPath(pfad,pnt);
    }
}
