// Stand-in for the AutoScrollViewPager library (pl.pzienowicz, not served on Maven Central):
// a ViewPager that moves to the next (or previous) page every interval once started, wrapping
// around at the ends when cycling is on. Direction keeps the caller's constant names (a, b).
package pl.pzienowicz.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class AutoScrollViewPager extends ViewPager {
    /** a = towards earlier pages, b = towards later pages */
    public enum Direction { a, b }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean cycle;
    private Direction direction = Direction.b;
    private long interval = 1500;
    private boolean running;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            scrollOnce();
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void startAutoScroll() {
        running = true;
        handler.removeCallbacks(step);
        handler.postDelayed(step, interval);
    }

    public void stopAutoScroll() {
        running = false;
        handler.removeCallbacks(step);
    }

    void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count <= 1) return;
        int next = getCurrentItem() + (direction == Direction.a ? -1 : 1);
        if (next < 0) next = cycle ? count - 1 : 0;
        else if (next >= count) next = cycle ? 0 : count - 1;
        setCurrentItem(next, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
