/*
 * Keeps the owner's task scheduler speed equal to the animator duration scale each time the system
 * reports a change.
 */
package app.launcher;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
	public final AnimationHost2 owner;

	public DurationScaleListener(AnimationHost2 owner) {
		this.owner = owner;
	}
	@Override
	public final void onChanged(float scaleDuration) {
		((TaskScheduler) owner.scheduler).speed = scaleDuration;
	}
}
