package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.List;

/**
 * Animation that causes the given set of views to repeatedly rotate.
 */
public class WiggleAnimator {
    /** The views to which this animation is applied. */
    public final View[] views;

    /** The rotation of the associated view when the animation started. */
    public float startRotation;

    public boolean running = false;

    public AnimatorListenerAdapter endListener;

    public int repeatCount;

    /** The swing that is running, so that stop can cancel it. */
    public AnimatorSet currentSet;

    public WiggleAnimator (View... v) {
        // A null or empty view list throws.
        if (v == null || v.length == 0) throw new RuntimeException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~suyz"));
        views = v;
    }

    /**
     * Builds one animator per view on the same property, all played together with a shared
     * duration. A null listener is allowed.
     */
    public final AnimatorSet createRotationSet(int duration, float start, float stop,
                                       AnimatorListenerAdapter listener) {
        AnimatorSet set = new AnimatorSet();
        List<Animator> animators = new ArrayList<Animator>();
        for (View v : views) {
            animators.add(ObjectAnimator.ofFloat(v, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z{{x"),
                new float[] {start, stop}));
        }
        set.setDuration(duration);
        set.playTogether(animators);
        if (listener != null) set.addListener(listener);
        currentSet = set;
        return set;
    }

    public final AnimationSet createFlipAnimation(int duration, float start, float stop,
                                       final AnimatorListenerAdapter listener) {
        AnimationSet animationSet = new AnimationSet(true);
        List<Animation> animations = new ArrayList<Animation>();
        for (View v : views) {
            // Each view's FlipAnimation pivots about the view's current pivot with camera depth
            // 2.0. A given listener has its onAnimationEnd called with null as the animator.
            Animation anim = new FlipAnimation(start, stop, v.getPivotX(), v.getPivotY(), 2.0f,
                    false);
            animations.add(anim);
            animationSet.addAnimation(anim);
            if (listener != null) {
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        listener.onAnimationEnd(null);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        }
        animationSet.setDuration(duration);
        for (View v : views) {
            v.startAnimation(animationSet);
        }
        return animationSet;
    }

    /**
     * Magnitude picks the tilt: 0 gives none, under 0.6 gives pi/16, under 1.1 gives pi/12, under
     * 10.1 gives pi/8, and anything larger gives pi/4. The sign of angle sets the direction.
     */
    public void shake(float angle) {
        float theta = 0;
        if (angle == 0) {
            theta = 0;
        } else if (angle > -0.6d && angle < 0.6d) {
            theta = (float) Math.PI/16;
        } else if (angle > -1.1d && angle < 1.1d) {
            theta = (float) Math.PI/12;
        } else if (angle > -10.1d && angle < 10.1d) {
            theta = (float) Math.PI/8;
        } else {
            theta = (float) Math.PI/4;
        }
        // The int cast truncates toward zero, giving 0, 11, 15, 22 or 45 degrees. For example,
        // angle -20 gives -45.
        int rotate = (int) Math.toDegrees((angle < 0) ? theta*-1 : theta);
        for (final View v : views) {
            // Pivot at bottom centre, so the views tip about their base.
            v.setPivotX(v.getWidth()/2);
            v.setPivotY(v.getHeight());
        }
        // Rotates from 0 to rotate over 500 ms and then back to 0 over 500 ms, starting from 0
        // whatever the current rotation.
        AnimatorSet set = createRotationSet(500, 0, rotate, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                createRotationSet(500, rotate, 0, null).start();
            }
        });
        set.start();
    }

    /**
     * Animates the given views so that they wiggle.
     *
     * @param repeatCount 0 to wiggle only once, otherwise the wiggle continues until
     *                    {@link #stop()} is called
     * @param listener listener where onAnimationRepeat() and onAnimationEnd() are called.
     */
    public void wiggle (int repeatCount, AnimatorListenerAdapter listener) {
        endListener = listener;
        for (final View v : views) {
            // The pivot is a quarter of width and height. startRotation ends up as the last view's
            // rotation and is shared by all views.
            v.setPivotX(v.getWidth() / 4);
            v.setPivotY(v.getHeight() / 4);
            startRotation = v.getRotation();
        }
        running = true;
        this.repeatCount = repeatCount;
        //Wiggle from starting position to some degrees less than the start.
        createRotationSet(800, startRotation, startRotation - 25,
            new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The listener passes itself on, so each 400 ms swing repeats this check when
                    // it ends. An even count swings from -20 to +5 relative to the start, and an
                    // odd count swings back. An odd count also resets the counter to 5 and reports
                    // a repeat, so any positive repeatCount keeps swinging until running is false.
                    // Zero or less ends after the first swing.
                    if (WiggleAnimator.this.repeatCount > 0 && running) {
                        if (WiggleAnimator.this.repeatCount % 2 == 0) {
                            createRotationSet(400, startRotation - 20, startRotation + 5, this).start();
                        } else {
                            createRotationSet(400, startRotation + 5, startRotation - 20, this).start();
                            WiggleAnimator.this.repeatCount = 5;
                            if (endListener != null) endListener.onAnimationRepeat(animation);
                        }
                        WiggleAnimator.this.repeatCount--;
                    } else {
                        if (endListener != null) endListener.onAnimationEnd(animation);
                    }
                }
        }).start();
    }

    public void stop(){
        // Clearing running stops the next swing end from starting another. The running swing
        // is cancelled without its listener, and every view is reset to startRotation. Nulling
        // endListener after its single end call keeps a later end from reporting a second end.
        running = false;
        if (currentSet != null) {
            currentSet.removeAllListeners();
            currentSet.cancel();
        }
        for (View view : views) {
            if(view.animate() != null) {
                view.animate().cancel();
                view.setRotation(startRotation);
            }
        }
        if (endListener != null) {
            endListener.onAnimationEnd(null);
            endListener = null;
        }
    }

}
