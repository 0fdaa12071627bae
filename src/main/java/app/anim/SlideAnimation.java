package app.anim;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class SlideAnimation extends Animation {
    public final View view;
    public final boolean expanding;
    public final int targetHeight;

    public SlideAnimation(View view, boolean expanding, final Runnable endAction) {
        this.view = view;
        this.expanding = expanding;

        // Store the view's logical height from before the collapse operation to be used
        // later during the expand operation.
        if (expanding) {
            // With a tag set or a zero height, the view is measured against the screen's width
            // and that height is stored in the tag. The width is limited to the screen width
            // and the height is left unspecified so wrapped content is measured in full.
            if(view.getTag() != null || view.getHeight() == 0) {
                DisplayMetrics displayMetrics = view.getContext().getResources()
                        .getDisplayMetrics();
                int screenWidth = displayMetrics.widthPixels;
                view.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                view.setTag(view.getMeasuredHeight());
                targetHeight = view.getMeasuredHeight();
            } else{
                targetHeight = view.getHeight();
            }
            ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) view
                    .getLayoutParams();
            // Starting the bottom margin at -targetHeight cancels the view's whole height before
            // the first frame.
            param.bottomMargin = -targetHeight;
        } else {
            // Collapsing always stores the current height in the tag, so targetHeight is the
            // current height.
            view.setTag(view.getHeight());
            targetHeight = view.getTag() != null ? (int) view.getTag() : (int) view.getHeight();
        }

        // Fixed at 300 ms. endAction runs once the animation ends, and null skips the listener.
        setDuration(300);
        if(endAction != null){
            setAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {}
                @Override
                public void onAnimationRepeat(Animation arg0) {}
                @Override
                public void onAnimationEnd(Animation arg0) {
                    endAction.run();
                }
            });
        }
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        int height;
        if (expanding) {
            height = (int) (targetHeight * interpolatedTime);
        } else {
            // Time 0 is treated as 0.01, so collapsing starts slightly in: with targetHeight 200
            // the first height is 198. At time 0.5 both directions give height 100 and a bottom
            // margin of -100.
            float height_value = interpolatedTime == 0 ? 0.01f : interpolatedTime;
            height = targetHeight - (int) (targetHeight * height_value);
        }

        if (expanding) {
            ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) view
                    .getLayoutParams();
            param.bottomMargin = (height - targetHeight);
        } else {
            ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) view
                    .getLayoutParams();
            param.bottomMargin = -(targetHeight - height);
        }

        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
