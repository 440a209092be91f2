/*
 * Wraps another drawable and passes drawing, hotspot, state and visibility calls through only
 * while enabled is true. While it is false, nothing is drawn, hotspot changes are dropped, and
 * setState and setVisible return false without touching the wrapped drawable.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

public final class GatedRippleDrawable extends DrawableWrapperCompat {
    /**
     * Starts false, so a new wrapper draws nothing until this is set.
     */
    public boolean enabled;

    @Override
    public void draw(Canvas canvas) {
        if (this.enabled) {
            super.draw(canvas);
        }
    }

    @Override
    public void setHotspot(float f, float f2) {
        if (this.enabled) {
            super.setHotspot(f, f2);
        }
    }

    @Override
    public void setHotspotBounds(int i, int i2, int i3, int i4) {
        if (this.enabled) {
            super.setHotspotBounds(i, i2, i3, i4);
        }
    }

    @Override
    public boolean setState(int[] iArr) {
        if (this.enabled) {
            return this.getDrawable().setState(iArr);
        }
        return false;
    }

    @Override
    public boolean setVisible(boolean z, boolean z2) {
        // Short-circuits, so while disabled the wrapped drawable's visibility is left unchanged.
        return this.enabled && super.setVisible(z, z2);
    }

    public GatedRippleDrawable(Drawable drawable) {
        super(drawable);
    }
}
