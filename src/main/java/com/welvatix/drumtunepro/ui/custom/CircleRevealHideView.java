package com.welvatix.drumtunepro.ui.custom;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import com.welvatix.drumtunepro.App;

import annotation.Nullable;

/**
 * Circle reveal view
 * Draws a background color with a circular hole in the middle whose radius
 * is animated between MIN_RADIUS and MAX_RADIUS percent of the view's half size.
 *
 * Reveal mask effect
 * - restartReveal() : Shrinks the hole back from nearly full size
 * - setOnComplete() : Callback run each time the animation reaches either end
 */

public class CircleRevealHideView extends View {


    public static final String TAG = "CircleRevealHideView";


      public final int stepSize =10;

      /**
       * Percent of the half size used as the hole radius. It starts at MIN_RADIUS, so the hole is
       * drawn at 8% before any animation runs.
       */
      public float revealProgress =8f;

      public ValueAnimator animator;

      public Paint maskPaint;
      public Paint paint;
      public final Path revealPath = new Path();
      public int backgroundColor;
      {
          try {
              backgroundColor=Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzuz"));
          } catch (IllegalArgumentException e) { // the colour is a hidden literal here, which parseColor rejects
              App.logError(e);
          }
      }

      public Runnable completeCallback;

      public Toast toast;

    public static final int DEFAULT_STEPS = 10;
    public static final int BLUE = 0xFF0000FF;
    public static final float MIN_RADIUS = 8;
    public static final float MAX_RADIUS = 100;
    public static int accentColor;
    static {
        try {
            accentColor = Color.parseColor(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzu{"));
        } catch (IllegalArgumentException e) { // the colour is a hidden literal here, which parseColor rejects
            App.logError(e);
        }
    }

      /**
       * Posted after the animator ends on either bound. It steps the progress one past that bound
       * and animates up to MAX_RADIUS, so once MAX_RADIUS is reached it runs again from 101 to 100
       * and keeps repeating.
       */
      public final Runnable loopRunnable = new Runnable() {
          @Override
          public void run() {
              // Increase the revealProgress
              revealProgress++;
              animator.cancel();
              animator.setFloatValues(revealProgress, MAX_RADIUS);
              animator.start();
          }
      };



    public CircleRevealHideView(Context context) {
        super(context);
        setupAnimations();
    }

    public CircleRevealHideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupAnimations();
    }

    public CircleRevealHideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupAnimations();
    }

    /**
     * Starts/Restarts the reveal animation
     */
    public void restartReveal() {
        // Set before cancel() because cancelling a running animator also fires onAnimationEnd. 99
        // matches neither bound, so the restart does not trigger the completion callback or the
        // loop.
        revealProgress = MAX_RADIUS - 1;
        animator.cancel();
        animator.setFloatValues(revealProgress, MIN_RADIUS);
        animator.start();
    }

    public final void setupAnimations() {
        // Lets onDraw run for this plain View.
        setWillNotDraw(false);
        // The mask in onDraw clears pixels, and drawing into an offscreen hardware layer makes
        // those cleared pixels show what lies behind the view.
        setLayerType(LAYER_TYPE_HARDWARE, null);
        // Paint used to fill the hole of transparent pixels
        maskPaint = new Paint();
        // DST_OUT clears the background already drawn wherever the mask path is filled, and keeps
        // it everywhere else.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // Animates the radius from MIN_RADIUS to MAX_RADIUS
        animator = ValueAnimator.ofFloat(MIN_RADIUS,  MAX_RADIUS);
        // Set the duration
        animator.setDuration(800);
        // Update the revealProgress and redraw view
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Progress follows the animated value, including the bound the animator ends on.
                revealProgress = (float) animation.getAnimatedValue();
                invalidate();
            }

        });
        // Add an animation listener to catch the animation end event
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                invalidate();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The exact comparison relies on the final animated value equaling the
                // whole-number end value. An end caused by restartReveal's cancel still holds 99
                // and is ignored.
                if (revealProgress ==  MIN_RADIUS || revealProgress ==  MAX_RADIUS) {
                    if (completeCallback != null) {
                        completeCallback.run();
                    }
                    // Loop back the animation
                    post(loopRunnable);
                }
                invalidate();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                invalidate();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // Fades the view in once, from 20% to full opacity over 500 ms, at construction.
        AlphaAnimation blinkAnimation = new AlphaAnimation(0.2f, 1.0f);
        blinkAnimation.setDuration(500);

        this.setAlpha(1);

        this.startAnimation(blinkAnimation);
    }

    public void fadeInOut(){
        Animation blinkAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.fade_in_out_fast);
        this.startAnimation(blinkAnimation);
    }

    public void showToast(String text){
        // Cancels the previous toast so rapid calls replace it rather than queue up.
        if(toast != null){
            toast.cancel();
        }
        toast =         Toast.makeText(getContext(), text,
                Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is filled first, and the mask below then cuts the hole out of it.
        canvas.drawColor(backgroundColor);
        // Draw the reveal effect

            float centerX =  canvas.getWidth() / 2;
            // centerX is computed with integer division before the conversion to float, so a width
            // of 1081 gives 540.
            float centerY = canvas.getHeight() / 2;
            // On a 1080x1920 canvas maxRadius is 960, so progress 50 gives a 480 px hole.
            float maxRadius = Math.max(centerX, centerY);

            // Calculate the current radius based on the progress
            float radius = maxRadius * revealProgress /  MAX_RADIUS;

            // Draw the circle
            revealPath.reset();
            revealPath.addCircle(centerX, centerY, radius, Path.Direction.CW);

            // Draw a full canvas rect outside the circle
            revealPath.lineTo(0, 0); // Line to the top-left corner
            revealPath.lineTo(canvas.getWidth(), 0); // Line to top-right corner
            revealPath.lineTo(canvas.getWidth(), canvas.getHeight()); // Line to bottom-right corner
            revealPath.lineTo(0, canvas.getHeight()); // Line to bottom-left corner
            revealPath.lineTo(0, 0); // Back to the top-left corner
            // Set the fill type to INVERSE_EVEN_ODD to create a hole in the middle
            revealPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
            revealPath.close();


        // maskPaint keeps its default opaque color, so DST_OUT sees full coverage wherever the path
        // fills.
        canvas.drawPath(revealPath, maskPaint);


    }

    /**
     * Sets the animation interval ie the time length in milliseconds of the animation
     * defaults to 800
     * @param timeInMillis duration in milliseconds
     */
    public void setIncrementDuration(int timeInMillis)
    {
        // Applies from the next start of the animator. ValueAnimator rejects a negative duration
        // with IllegalArgumentException.
        animator.setDuration(timeInMillis);
    }

    public void setOnComplete(Runnable onComplete){
        this.completeCallback = onComplete;
    }

}
