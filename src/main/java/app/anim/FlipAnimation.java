package app.anim;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An animation providing a 3D flip effect by rotating a view around the Y axis
 * while moving the camera along the Z axis.
 */
public class FlipAnimation extends Animation {

    /** Used for the 3D view rotation. */
    public Camera camera;

    /** View rotation start angle. */
    public final float startDegrees;

    /** View rotation stop angle. */
    public final float endDegrees;

    /** Pivot point about which the 3D rotation around the Y axis is performed. */
    public final float pivotX;

    /** Pivot point about which the 3D rotation around the Y axis is performed. */
    public final float pivotY;

    /** The distance the camera is moved along the Z axis. */
    public final float depth;

    /** Is the animation running in reverse mode? */
    public final boolean reverse;

    /**
     * Initialize the parameters that affect the behavior of the animation.
     *
     * @param startDegrees  View rotation start angle.
     * @param endDegrees    View rotation stop angle.
     * @param pivotX    X pivot point about which the 3D rotation around the Y axis is performed
     *                  in a view's local coordinate.
     * @param pivotY    Y pivot point about which the 3D rotation around the Y axis is performed
     *                  in a view's local coordinate.
     * @param depth The distance the camera is moved along the Z axis.
     * @param reverse   Is the animation running in a reverse mode?
     */
    public FlipAnimation(float startDegrees, float endDegrees,
                         float pivotX, float pivotY, float depth, boolean reverse) {
        this.startDegrees = startDegrees;
        this.endDegrees = endDegrees;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.depth = depth;
        this.reverse = reverse;
    }

    /**
     * This method is called repeatedly until the animation has finished.
     *
     * @param interpolatedTime  How the animation has progressed. Interpolated time goes
     *      from 0.0 to 1.0.
     * @param t Transformation object that can be used to store a matrix transformation
     *      corresponding to this current step of the animation.
     */
    @Override public void applyTransformation(float interpolatedTime, Transformation t) {
        final float startDegrees = this.startDegrees;
        float degrees = ((endDegrees - startDegrees)
                * interpolatedTime + startDegrees);
        final float pivotX = this.pivotX;
        final float pivotY = this.pivotY;
        // camera is only created in initialize, so this method relies on initialize having run
        // first.
        final Camera camera = this.camera;
        final Matrix matrix = t.getMatrix();

        // Saving and restoring around translate and rotate makes each frame start from an
        // untransformed camera. Without the restore, the changes would add up across frames.
        camera.save();
        // Forward mode moves the camera from depth back to 0 as time goes from 0 to 1. Reverse
        // mode moves it from 0 out to depth. With depth 2.0 at time 0.25, forward gives 1.5 and
        // reverse gives 0.5.
        if (reverse) {
            camera.translate(0.0f, 0.0f, depth * interpolatedTime);
        } else {
            camera.translate(0.0f, 0.0f, depth * (1.0f - interpolatedTime));
        }
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // Shifting by the pivot before the camera matrix and back after it makes the rotation turn
        // about (pivotX, pivotY) rather than the view's top-left corner.
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
    }

    @Override public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new android.graphics.Camera();
    }
}
