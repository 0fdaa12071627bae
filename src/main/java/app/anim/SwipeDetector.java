/*
 * Turns a touch sequence into one of four swipe callbacks: onTouch stores the down position, and
 * on release compares the travel on each axis with SWIPE_THRESHOLD, checking horizontal before
 * vertical. Each swipe callback logs and shows a short toast on the activity given at
 * construction.
 */
package app.anim;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Class implementing swipe control.
 */
public class SwipeDetector implements View.OnTouchListener {
    public static final String TAG = "ActivitySwipeDetector";
    /**
     * The down position persists between onTouch calls, so an up without a prior down is compared
     * against stale or initial zero values.
     */
    public float downX, downY, upX, upY;

    public final Activity activity;
    /**
     * Travel in pixels must exceed this strictly, so exactly 100 does not count.
     */
    public static final int SWIPE_THRESHOLD = 100;

    /**
     * Constructor.
     *
     * @param activity The activity for which swipe control is setup.
     */
    public SwipeDetector(Activity activity) {
        this.activity = activity;
    }

    public void onSwipeUp() {
        Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~su~y"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~su~x"));
        Toast.makeText(activity, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~su~\u007f"), Toast.LENGTH_SHORT).show();
    }

    public void onSwipeRight() {
        Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~su~y"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~su~~"));
        Toast.makeText(activity, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~su~}"), Toast.LENGTH_SHORT).show();
    }

    public void onSwipeLeft() {
        Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~su~y"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~su~|"));
        Toast.makeText(activity, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~su~s"), Toast.LENGTH_SHORT).show();
    }

    public void onSwipeDown() {
        Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~su~y"),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~su~r"));
        Toast.makeText(activity, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~su\u007f{"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Returning true claims the gesture so the matching ACTION_UP reaches this
                // listener.
                return true;
            case MotionEvent.ACTION_UP:
                upX = event.getX();
                upY = event.getY();
                // Deltas are down minus up, so a negative deltaX means the finger moved right and
                // a negative deltaY means it moved down.
                float deltaX = downX - upX;
                float deltaY = downY - upY;
                String messagePrefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~su\u007fz");
                String tag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~su~y");

                //Horizontal Swipe
                if (Math.abs(deltaX) > SWIPE_THRESHOLD) {
                    // Past the threshold deltaX cannot be zero, so one of these two branches
                    // always returns, and horizontal therefore wins over vertical.
                    if (deltaX < 0) {
                        this.onSwipeRight();
                        return true;
                    }
                    if (deltaX > 0) {
                        this.onSwipeLeft();
                        return true;
                    }
                } else {
                    // Below the threshold the horizontal distance is logged and the vertical check
                    // still runs.
                    Logger.log(tag, new StringBuilder(messagePrefix).append(Math.abs(deltaX))
                            .append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~su\u007fy")).append(SWIPE_THRESHOLD)
                            .toString());
                }

                //Vertical Swipe
                if (Math.abs(deltaY) > SWIPE_THRESHOLD) {
                    // Example: down (50,300) and up (60,120) give deltaX -10, under the threshold,
                    // and deltaY 180, so onSwipeUp runs.
                    if (deltaY < 0) {
                        this.onSwipeDown();
                        return true;
                    }
                    if (deltaY > 0) {
                        this.onSwipeUp();
                        return true;
                    }
                } else {
                    Logger.log(tag, new StringBuilder(messagePrefix).append(Math.abs(deltaY))
                            .append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~su\u007fx")).append(SWIPE_THRESHOLD)
                            .toString());
                }
                // Neither axis passed the threshold, so the up event is reported as not consumed.
                return false;
        }
        // Other actions such as moves fall through unconsumed and leave the stored positions
        // unchanged.
        return false;
    }
}
