/*
 * Adapts a platform WindowInsetsAnimation to the AnimationCompat base. Type mask and duration are
 * read straight from it, and the interpolated fraction is read and written through
 * AnimationHelper.
 */
package app.launcher;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationCompat extends AnimationCompat {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationCompat(WindowInsetsAnimation animation) {
        // The values passed to the base are not used by these overrides, each of which reads the
        // wrapped animation.
        super(0, null, 0L);
        this.animation = animation;
    }

    @Override
    public final int getTypeMask() {
        return this.animation.getTypeMask();
    }

    @Override
    public final long getDurationMillis() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final float getInterpolatedFraction() {
        return AnimationHelper.getFraction(this.animation);
    }

    @Override
    public final void setInterpolatedFraction(float value) {
        AnimationHelper.setFraction(this.animation, value);
    }
}
