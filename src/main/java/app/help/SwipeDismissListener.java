package app.help;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Slides a view sideways and fades it, then collapses its height and reports the dismissal. A
 * gesture is tracked only if canDismiss returned true on ACTION_DOWN.
 */
public class SwipeDismissListener implements View.OnTouchListener {
    // minimum required touch movement for swipe recognition
    public final int touchSlop;
    // minimum velocity for fling gesture
    public final int minFlingVelocity;
    // maximum allowed swipe velocity
    public final int maxFlingVelocity;
    // duration for swipe animations
    public final long animDuration;
    // view to be swiped and dismissed
    public final View swipeView;
    // object identifying the content being dismissed
    public final Object token;
    // width of the swiped view
    public int viewWidth = 1;
    /**
     * Must be non-null, because it is called on every ACTION_DOWN.
     */
    public final DismissCallback callback;
    public float dragOffset;
    // tracks velocity during swipe
    public VelocityTracker velocityTracker;
    public float downRawX;
    public float downRawY;
    public boolean swiping;
    public int slopOffset;

    // constructor to initialize swipe gesture handler
    public SwipeDismissListener(View view, Object token, SwipeDismissListener.DismissCallback callback) {
        Context context = view.getContext();

        ViewConfiguration vc = ViewConfiguration.get(context);

        touchSlop = vc.getScaledTouchSlop();
        // The fling threshold is 16 times the system minimum, so only fast swipes dismiss by
        // velocity alone.
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        // The system short animation time, in milliseconds.
        animDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);

        swipeView = view;
        this.token = token;
        this.callback = callback;
    }

    // handles the view removal
    public final void collapseAndRemove() {
        final ViewGroup.LayoutParams lp = swipeView.getLayoutParams();
        // The height is captured before shrinking so it can be restored once the animation ends.
        final int originalHeight = swipeView.getHeight();

        // create a value animator to shrink the view height to 1
        ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(animDuration);

        // onDismissed runs while the view is still 1 px high and faded. The view is restored only
        // after the callback returns.
        animator.addListener(new AnimatorListenerAdapter() {
            // when animation completes we do the actual dismissal
            public void onAnimationEnd(Animator animation) {
                // notify the listener that the element was dismissed
                callback.onDismissed(swipeView, token);

                // reset view properties back to their original state
                swipeView.setAlpha(1.0F);
                swipeView.setTranslationX(0.0F);

                lp.height = originalHeight;

                // reapply the original layout params so view is fully reset
                swipeView.setLayoutParams(lp);
            }
        });

        // this updates the height each frame of the animation to shrink it visually
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                lp.height = (Integer)valueAnimator.getAnimatedValue();

                swipeView.setLayoutParams(lp);
            }
        });

        animator.start();
    }

    // processes touch events
    public boolean onTouch(View view, MotionEvent event) {
        // shift the event by the current drag offset
        event.offsetLocation(this.dragOffset, 0.0F);

        // viewWidth starts at 1 and is re-read while it is below 2, which covers a view that has
        // not been laid out yet.
        if (viewWidth < 2) viewWidth = this.swipeView.getWidth();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // record the starting raw x and y coordinates
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                if (this.callback.canDismiss(token)) {
                    // start tracking the velocity for potential fling
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(event);
                }

                // Returns false on down so the view's own touch handling still receives the
                // gesture.
                return false;
            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker != null) {
                    // animate the view back to original position
                    swipeView.animate().translationX(0.0F).alpha(1.0F).setDuration(animDuration).setListener(null);

                    // clean up velocity tracker
                    velocityTracker.recycle();

                    velocityTracker = null;

                    dragOffset = 0.0F;
                    downRawX = 0.0F;
                    downRawY = 0.0F;
                    swiping = false;
                }

                break;

            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    // calculate how far the user swiped in the X direction
                    float deltaX = event.getRawX() - downRawX;
                    // keep track of the movement
                    velocityTracker.addMovement(event);
                    // calc velocity in pixels per second
                    velocityTracker.computeCurrentVelocity(1000);

                    float velX = velocityTracker.getXVelocity();

                    float absVelX = Math.abs(velX);

                    float absVelY = Math.abs(velocityTracker.getYVelocity());

                    boolean shouldDismiss = false;
                    boolean dismissRight = false;

                    // check for dismissal based on distance, only allowed if the view has been marked as "swiping"
                    if (Math.abs(deltaX) > (viewWidth / 2) && swiping) {
                        shouldDismiss = true;
                        dismissRight = deltaX > 0.0F;

                        // check for dismissal based on velocity, condition requires a fast swipe
                    } else if (minFlingVelocity <= absVelX && absVelX <= maxFlingVelocity && absVelY < absVelX && absVelY < absVelX && swiping) {
                        // check if velocity movement matches drag direction
                        shouldDismiss = velX < 0.0F == deltaX < 0.0F;
                        // check for a right swipe
                        dismissRight = velocityTracker.getXVelocity() > 0.0F;
                    }

                    if (shouldDismiss) {
                        // Moves the view off by its full width, then collapses it when that
                        // animation ends.
                        swipeView.animate().translationX(dismissRight ? viewWidth : -viewWidth).alpha(0.0F).setDuration(animDuration).setListener(new AnimatorListenerAdapter() {
                            public void onAnimationEnd(Animator animation) {
                                collapseAndRemove();
                            }
                        });

                        // if not dismissed but swiping, return to original position
                    } else if (swiping) {
                        swipeView.animate().translationX(0.0F).alpha(1.0F).setDuration(animDuration).setListener(null);
                    }

                    // clean up velocity tracker
                    velocityTracker.recycle();
                    velocityTracker = null;
                    dragOffset = 0.0F;
                    downRawX = 0.0F;
                    downRawY = 0.0F;
                    swiping = false;
                }

                break;

            case MotionEvent.ACTION_MOVE:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                    // change in X since the start of the touch
                    float deltaX = event.getRawX() - downRawX;

                    // check if the user swiped far enough, horizontally and not too much vertically, to start swiping
                    if (Math.abs(deltaX) > touchSlop) {
                        float deltaY = event.getRawY() - downRawY;

                        // ignore if the finger moved too much up or down
                        if (Math.abs(deltaY) < Math.abs(deltaX) / 2.0F) {
                            // indicate that we're now in a swipe motion
                            swiping = true;
                            // offset so view starts from the slop threshold
                            slopOffset = deltaX > 0.0F ? touchSlop : -touchSlop;
                            // prevent other views from intercepting touch events
                            swipeView.getParent().requestDisallowInterceptTouchEvent(true);

                            // create and dispatch a cancel evt to stop any other behaviors in the view
                            MotionEvent cancelEv = MotionEvent.obtain(event);

                            // Value 3 is ACTION_CANCEL, with the pointer index in bits 8 and
                            // above. This clears the view's pressed state.
                            cancelEv .setAction(3 | event.getActionIndex() << 8);

                            swipeView.onTouchEvent(cancelEv);
                            cancelEv.recycle();
                        }

                    }

                    // if in swipe mode, update the view's position to follow the finger
                    if (swiping) {
                        dragOffset = deltaX;
                        // move the view based on finger drag
                        swipeView.setTranslationX(deltaX - slopOffset);
                        // Alpha reaches 0 at half the width. Example: width 400 and deltaX 100
                        // give 1 - 200/400 = 0.5.
                        swipeView.setAlpha(Math.max(0.0F, Math.min(1.0F, 1.0F - (Math.abs(deltaX) * 2.0F) / viewWidth)));

                        return true;
                    }
                }
        }

        // Moves before swiping starts, and up and cancel events, are not consumed.
        return false;
    }

    // callback interface for dismissal
    public interface DismissCallback {
        boolean canDismiss(Object token);

        void onDismissed(View view, Object token);
    }
}
