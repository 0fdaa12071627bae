/*
 * A SwitchCompat whose thumb rests in one of three equal sections of the track. A touch that lands
 * on the thumb starts a drag, and moveThumbTo makes thumbX follow the finger. On release or
 * cancel, the section under the finger becomes selectedIndex, the listener is told, and
 * ThumbSlideTask walks thumbX toward the centre of that section. The settling flag is shared
 * between the UI thread and that background task: a new touch clears it, which stops the walk.
 * trackBounds must be set before a release, since getTrackWidth reads it.
 */
package app.help;

import android.content.Context;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.SwitchCompat;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public class ThreeWaySwitch extends SwitchCompat {
    public boolean dragging;
    public int hitLeft;
    public int thumbX;
    public int targetX;
    public int thumbWidth;
    public String[] labels;
    public PositionListener listener;
    public boolean settling;
    public Rect trackBounds;
    public int selectedIndex;

    // listener for position changes
    public static abstract class PositionListener {
        public abstract void onPositionSelected(ThreeWaySwitch sw, Integer position);
    }

    // asynchronous task for animating thumb position
    public class ThumbSlideTask extends AsyncTask<Object, Object, Object> {
        @Override
        public Object doInBackground(Object... args) {
            // Steps one pixel every 2 ms, so a 100-pixel gap takes about 200 ms; postInvalidate is
            // used because this runs off the UI thread.
            while(thumbX != targetX) {
                if (!settling) return null;
                if (thumbX > targetX) thumbX--; else thumbX++;
                postInvalidate();
                try {
                    Thread.sleep(2L);
                } catch (InterruptedException e) {}
            }
            // Reached only when the thumb arrives at its target; an interrupted walk leaves
            // settling as the touch handler set it.
            settling = false;
            return null;
        }
    }

    // constructor with context and attributes
    public ThreeWaySwitch(Context context, AttributeSet attrs) {
        super(context, attrs);

        settling = false;
        hitLeft = 0;
        this.thumbX = 0;
        this.targetX = 0;
        this.thumbWidth = 0;
        // A no-op default lets the release path call the listener without a null check.
        this.listener = new PositionListener() {
            public void onPositionSelected(ThreeWaySwitch sw, Integer position) { }
        };
        this.labels = new String[] {
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zu{z"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zu{y"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zu{x") };
        this.selectedIndex = 0;
    }

    // update thumb position when touched
    public void moveThumbTo(MotionEvent event) {
        if (!dragging) return;

        settling = false;
        thumbX = Math.round(event.getX());
        invalidate();
    }

    // calculate target x-position for thumb
    public final int computeTargetX() {
        int width = this.getTrackWidth() / 3;
        // Centres the thumb in its section. Example: track 300, thumb 40, index 2 gives 100 * 2 +
        // 50 - 20 = 230.
        return width * selectedIndex + width / 2 - thumbWidth / 2;
    }

    // get width of the track
    public int getTrackWidth() {
        return trackBounds.width();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A negative hitLeft turns off the hit test; otherwise a press must land strictly
                // inside the thumb's span, or no drag starts.
                if (hitLeft >= 0) {
                    if (event.getX() <= hitLeft || event.getX() >= hitLeft + thumbWidth) {
                        break;
                    }
                }
                settling = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                dragging = true;
                break;
            case MotionEvent.ACTION_MOVE:
                moveThumbTo(event);
                break;
            case MotionEvent.ACTION_UP:
                moveThumbTo(event);
                // fall through to settle the thumb
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settling = true;
                    // A thumbX of 0 means it was never placed, so the walk starts from the current
                    // section's centre.
                    if (thumbX == 0) thumbX = computeTargetX();
                    int width = this.getTrackWidth() / 3;
                    for (int section = 0; section != 3; section++) {
                        // Strict bounds: a release exactly on a section edge or outside the track
                        // keeps the previous index. Example: width 100 and x 150 select section 1.
                        if (width * section < event.getX() && event.getX() < (section+1) * width) {
                            selectedIndex = section;
                        }
                    }
                    listener.onPositionSelected(this, selectedIndex);
                    targetX = this.computeTargetX();
                    new ThumbSlideTask().execute();
                    getParent().requestDisallowInterceptTouchEvent(false);
                    dragging = false;
                }
                break;
        }
        // Every event is consumed and the superclass handler is never called, so SwitchCompat's
        // own toggling does not run.
        return true;
    }
}
