package app.anim;

import android.widget.ImageView;

/**
 * Names and turns the drum picture of the tuner and the lug tuner. Each drum type has an image name
 * prefix; the suffixes pick the face shown (base, batter head, reso head, side view). The turns are
 * short view animations that end in the caller's callback.
 */
public class DrumFaceAnimator {

    /** Called when a turn has finished; callers override the one they use. */
    public interface DrumImageCallback {
        default void onFinished() {
        }

        default void onAnimationFinished() {
        }

        default void onComplete() {
        }
    }

    private static final long TURN_MS = 250L;

    public final ImageView imageView;
    public final int drumType;
    public final int secondType;

    public String imagePrefix;
    public String baseSuffix = "_base";
    public String imageSuffix = "_1";
    public String batterSuffix = "_batter";
    public String resoSuffix = "_reso";
    public String resourcePrefix;
    public String resourceSuffix = "_1";
    public String suffixHead = "_head";
    public String suffixBattar = "_batter";
    public String suffixConga = "_conga";

    public DrumFaceAnimator(ImageView imageView, int drumType) {
        this(imageView, drumType, drumType);
    }

    public DrumFaceAnimator(ImageView imageView, int drumType, int secondType) {
        this.imageView = imageView;
        this.drumType = drumType;
        this.secondType = secondType;
        this.imagePrefix = prefixFor(secondType >= 9 && secondType != drumType ? secondType : drumType);
        this.resourcePrefix = imagePrefix;
    }

    static String prefixFor(int type) {
        switch (type) {
            case 1: case 5: return "snare";
            case 2: case 8: return "tom";
            case 3: case 7: return "floortom";
            case 4: case 6: return "kick";
            case 9: return "tumba";
            case 10: return "conga";
            case 11: return "quinto";
            case 12: return "hembra";
            case 13: return "macho";
            default: return "drum";
        }
    }

    /** Swaps the face with a short fade. */
    public void animate(DrumImageCallback callback) {
        turn(0f, callback);
    }

    /** Turns the drum to show the reso side (true) or the batter side (false). */
    public void animateToSide(boolean resoSide, DrumImageCallback callback) {
        turn(resoSide ? 180f : 0f, callback);
    }

    public void animateOverlay(boolean show, DrumImageCallback callback) {
        turn(show ? 0f : 180f, callback);
    }

    public void rotateTo(boolean resoSide, DrumImageCallback callback) {
        turn(resoSide ? 180f : 0f, callback);
    }

    public void rotateOnce(boolean resoSide, DrumImageCallback callback) {
        turn(imageView == null ? 0f : imageView.getRotationY() + 180f, callback);
    }

    public void stop() {
        cancel();
    }

    public void cancel() {
        if (imageView != null) {
            imageView.animate().cancel();
        }
    }

    private void turn(float rotationY, DrumImageCallback callback) {
        if (imageView == null) {
            finish(callback);
            return;
        }
        imageView.animate().rotationY(rotationY).setDuration(TURN_MS)
                .withEndAction(() -> finish(callback)).start();
    }

    private static void finish(DrumImageCallback callback) {
        if (callback != null) {
            callback.onFinished();
            callback.onAnimationFinished();
            callback.onComplete();
        }
    }
}
