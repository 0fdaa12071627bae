/*
 * A ViewGroup that creates its AdViewController in the constructor and routes each public action
 * through it. Loading, releasing, pausing and resuming each build a one-shot task and run it right
 * away on the calling thread, while the size and unit id go straight to the controller. Layout
 * looks only at the first child, measuring it and centring it in the container.
 */
package app.ads2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AdViewController;

/**
 * Base of the banner views: a container whose single child is the ad frame. Loading, pausing,
 * resuming and releasing are handed to the {@link AdViewController} through the tasks of this
 * package.
 */
public abstract class AdViewHost extends ViewGroup {
    public final AdViewController delegate;

    public AdViewHost(Context context, int fluidFlag) {
        super(context);
        this.delegate = new AdViewController(this, fluidFlag);
    }

    public AdViewHost(Context context, AttributeSet attrs, int fluidFlag) {
        super(context, attrs);
        this.delegate = new AdViewController(this, attrs, false, fluidFlag);
    }

    /** Loads an ad for the request (the SDK's loadAd). */
    public void c(AdRequest request) {
        new LoadAdTask(this, request).run();
    }

    /** Releases the ad (the SDK's destroy). */
    public void a() {
        new ReleaseTask(this).run();
    }

    public void pause() {
        new PauseTask(this).run();
    }

    public void resume() {
        new ResumeTask(this).run();
    }

    public void setAdSize(AdSize adSize) {
        this.delegate.setAdSizeSpecs(adSize);
    }

    public void setAdUnitId(String adUnitId) {
        this.delegate.setAdUnitId(adUnitId);
    }

    public AdSize getAdSize() {
        return this.delegate.getAdSize();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = getChildAt(0);
        if (child != null && child.getVisibility() != GONE) {
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Centres the child: a 320-wide child in a 400-wide container gets left = (400 - 320)
            // / 2 = 40. A child wider than the container gets a negative offset and overflows both
            // edges equally.
            int left = ((r - l) - w) / 2;
            int top = ((b - t) - h) / 2;
            child.layout(left, top, w + left, h + top);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View child = getChildAt(0);
        if (child != null && child.getVisibility() != GONE) {
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        }
        // The child's measured size is raised to the suggested minimum and then fitted to the
        // parent's specs by resolveSize; with no visible child, only the minimum is used.
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec));
    }
}
