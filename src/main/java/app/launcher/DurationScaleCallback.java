package app.launcher;

import android.animation.ValueAnimator;

/**
 * Keeps ActivityOptionsFactory.animatorDurationScale in step with the system's animator duration
 * scale (registered where the platform reports its changes).
 */
public final class DurationScaleCallback implements ValueAnimator.DurationScaleChangeListener {
    @Override
    public void onChanged(float scale) {
        ActivityOptionsFactory.animatorDurationScale = scale;
    }
}
