/*
 * Wraps another drawable and forwards drawing, sizing, alpha and color filter to it, adding only
 * cached tinting. Bounds set on the wrapper are copied to the inner drawable, so callers lay out
 * the wrapper alone.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;

public final class ClockSyncTarget extends Drawable {
    public final Drawable wrapped;
    public int tint;

    public ClockSyncTarget(Drawable wrapped) {
        // mutate() gives the wrapped drawable its own state, so tinting it here does not recolor
        // other drawables loaded from the same resource.
        this.wrapped = wrapped.mutate();
    }

    public ClockSyncTarget(Context context, int id) {
        this(context.getDrawable(id));
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        wrapped.setBounds(bounds);
    }

    @Override
    public final void setTint(int tint) {
        // tint starts at 0, so setTint(0) on a new instance changes nothing; any other value is
        // applied once, and repeating the same value skips both the tint call and the redraw.
        if (this.tint != tint) {
            this.tint = tint;
            DrawableCompat.setTint(wrapped, tint);
            invalidateSelf();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        wrapped.draw(canvas);
    }

    @Override
    public final int getMinimumWidth() {
        return wrapped.getMinimumWidth();
    }

    @Override
    public final int getMinimumHeight() {
        return wrapped.getMinimumHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return wrapped.getIntrinsicWidth();
    }

    @Override
    public final int getIntrinsicHeight() {
        return wrapped.getIntrinsicHeight();
    }

    @Override
    public final void setAlpha(int alpha) {
        wrapped.setAlpha(alpha);
    }

    @Override
    public final int getOpacity() {
        return wrapped.getOpacity();
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        wrapped.setColorFilter(cf);
    }
}
