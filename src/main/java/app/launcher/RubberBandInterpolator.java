/*
 * Motion interpolator that models a fling under constant deceleration, sharing the current
 * velocity with the child view through its position field.
 */
package app.launcher;

import androidx.constraintlayout.motion.widget.MotionInterpolator;
import dralalio.launcher.ui.MotionLayoutRubberBandChild;

public final class RubberBandInterpolator extends MotionInterpolator {
	public final MotionLayoutRubberBandChild child;
	public float decay;
	public float velocity;
	public float offset;
	public RubberBandInterpolator(MotionLayoutRubberBandChild child) {
		this.child = child;
		velocity = 0.0F;
		offset = 0.0F;
	}
	@Override
	public final float getVelocity() {
		return child.position;
	}
	// Decelerates linearly from the start velocity until it reaches zero, writing the current velocity back to the child.
	@Override
	public final float getInterpolation(float input) {
		if (velocity > 0.0F) {
			// Clamps time to the stop point velocity / decay; velocity 4, decay 2, input 3 becomes
			// 2, leaving child velocity 0 and returning 4 + offset.
			if (velocity / decay < input) {
				input = velocity / decay;
			}

			float decayed = decay * input;
			child.position = velocity - decayed;
			return velocity * input - decayed * input / 2.0F + offset;
		} else {
			// Mirror case for negative or zero velocity; velocity -4, decay 2, input 1 gives child
			// velocity -2 and returns -3 + offset.
			if ((-velocity) / decay < input) {
				input = (-velocity) / decay;
			}

			float decayed = decay * input;
			child.position = decayed + velocity;
			return decayed * input / 2.0F + velocity * input + offset;
		}
	}
}
