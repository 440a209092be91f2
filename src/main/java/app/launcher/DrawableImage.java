/*
 * Wraps an Android Drawable as a CachedValue: dimensions and drawing go straight to the drawable,
 * the memory size is estimated from them, and it never reports animation.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import coil3.util.Utils_androidKt;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableImage implements CachedValue {

    public final Drawable drawable;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final long getMemorySize() {
        // Counts four bytes per pixel in long arithmetic, e.g. a 100 by 50 drawable gives 20000; a
        // negative dimension makes the product negative, which is reported as zero.
        long size = Utils_androidKt.getHeight(drawable) * 4L *
                Utils_androidKt.getWidth(drawable);
        if (size < 0L) {
            return 0L;
        }
        return size;
    }

    @Override
    public final boolean isAnimated() {
        return false;
    }

    @Override
    public final void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public final int getWidth() {
        return Utils_androidKt.getWidth(drawable);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DrawableImage)) return false;
        Drawable otherDrawable = ((DrawableImage) other).drawable;
        // areEqual tolerates null, so two wrappers compare equal when their drawables are equal.
        return Intrinsics.areEqual(this.drawable, otherDrawable);
    }

    @Override
    public final int getHeight() {
        return Utils_androidKt.getHeight(drawable);
    }

    @Override
    public final int hashCode() {
        return this.drawable.hashCode() * 31 + 1237;
    }

    @Override
    public final String toString() {
        return "DrawableImage(drawable=" + this.drawable + ", shareable=false)";
    }
}
