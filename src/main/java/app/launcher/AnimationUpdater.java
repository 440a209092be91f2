/*
 * Drives a TiltSensorController from a ValueAnimator, with the mode chosen at construction
 * selecting what each frame writes. One mode swings the base rotation around a circle and then
 * applies it. Any other mode only stores the animated value as zAngle, which in turn sets that
 * circle's radius.
 */
package app.launcher;

import android.animation.ValueAnimator;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final TiltSensorController target;

    public AnimationUpdater(TiltSensorController tiltSensorController, int i) {
        this.mode = i;
        this.target = tiltSensorController;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Mode 0 moves the base rotation along a circle; other modes update the angle.
        switch (this.mode) {
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                TiltSensorController tiltSensorController = this.target;
                // The animated value is used as an angle in radians, and the radius is ten times
                // zAngle; e.g. zAngle 2 at value 0 gives X = 0 and Y = 20.
                tiltSensorController.baseRotationX = ((float) Math.sin((double) floatValue)) * tiltSensorController.zAngle * 10.0f;
                tiltSensorController.baseRotationY = ((float) Math.cos((double) floatValue)) * tiltSensorController.zAngle * 10.0f;
                tiltSensorController.applyRotation();
                return;
            default:
                // No applyRotation call here, so the new zAngle only takes effect at the next
                // mode-0 frame.
                this.target.zAngle = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                return;
        }
    }
}
