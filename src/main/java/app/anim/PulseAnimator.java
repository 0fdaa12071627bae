package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.List;

/**
 * Animation that causes the given set of views to pulse once.
 */
public class PulseAnimator {
    /** The views to which this animation is applied. */
    public final View[] views;

    /** A set of animations for changing the size of the given views. */
    public final AnimatorSet pulseSet;

    /**
     * A null or empty view list throws. The pulse grows the views from 1.0 to 1.16 over 25 ms, and
     * its end listener then shrinks them back to 1.0 over 100 ms.
     */
    public PulseAnimator (View... v) {
        if (v == null || v.length == 0) throw new RuntimeException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~suyz"));
        views = v;

        //Expand the views quickly, then reduce them more slowly.
        pulseSet = buildAnimatorSet(25, 1.0f, 1.16f,
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The shrink set is built fresh each time the grow set ends, so every
                        // pulse returns the views to 1.0. Its listener does nothing.
                        buildAnimatorSet(100, 1.16f, 1.0f,
                                new AnimatorListenerAdapter(){
                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                    }
                                }).start();
                    }
                });
    }

    /**
     * Each view gets two animators with the same start and stop values. All of them play together
     * with one duration, and a null listener is allowed.
     */
    public final AnimatorSet buildAnimatorSet(int duration, float start, float stop,
                                         AnimatorListenerAdapter listener) {
        List<Animator> animators = new ArrayList<Animator>();
        for (View v : views) {
            animators.add(ObjectAnimator.ofFloat(v, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{{yr"),
                    new float[] {start, stop}));
            animators.add(ObjectAnimator.ofFloat(v, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{{ys"),
                    new float[] {start, stop}));
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        if (listener != null) set.addListener(listener);
        return set;
    }

    /**
     * Start the set of pulsing animations.
     */
    public void startPulse () {
        // Each call restarts the same grow set, and the shrink step follows its end every time.
        pulseSet.start();
    }
}
