/*
 * Wraps a drawable, passing the fixed value 0.6666667f to the base wrapper, and reports a
 * determinate progress state whose enabled flag is fixed at construction.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

public final class ScaledDrawable extends DrawableWrapperBase implements ProgressState {
    public final boolean enabled;

    public ScaledDrawable(Drawable drawable, boolean enabled) {
        super(drawable, 0.6666667f);
        this.enabled = enabled;
    }

    @Override
    public final boolean isIndeterminate() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
