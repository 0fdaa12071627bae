package app.anim;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An animation for controlling the height of a given view and its visibility.
 */
public class HeightAnimation extends Animation {
    /** The view to which this animation is applied. */
    public final View view;

    /** The height of the view when this animation started or the height onto which
     * the view is scaled when the animation is finished. */
    public int startHeight;

    /** The parameters that were associated with the view when the animation started. */
    public final ViewGroup.MarginLayoutParams layoutParams;

    /** True when the associated view is scaled from a height of zero to wrap content;
     * false when the view is scaled from its initial height to a height of zero. */
    public final boolean expanding;

    /**
     * Reads the current height before touching the layout params, so startHeight is the height
     * from before the animation. An expanding view starts from zero height. The view is made
     * visible in both directions. The cast requires MarginLayoutParams.
     */
    public HeightAnimation(View v, int duration, boolean expanding) {
        setDuration(duration);
        view = v;
        startHeight = v.getHeight();
        layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        this.expanding = expanding;
        if (expanding)
            layoutParams.height = 0;
        else
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setVisibility(View.VISIBLE);
    }

    public int getViewHeight(){
        return view.getHeight();
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Height scales linearly with progress. With startHeight 200 and interpolatedTime 0.25,
        // expanding gives 50 and collapsing gives 150.
        if (interpolatedTime < 1.0f) {
            //Animation in progress.
            if (expanding)
                layoutParams.height = (int) (startHeight * interpolatedTime);
            else
                layoutParams.height = (int) (startHeight * (1 - interpolatedTime));
            view.requestLayout();
        } else {
            //Animation is finished.
            if (expanding) {
                // At the end an expanding view switches to WRAP_CONTENT rather than keeping
                // startHeight, while a collapsing view is hidden with GONE.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    public void setStartHeight(int startHeight) {
        this.startHeight = startHeight;
    }
}
