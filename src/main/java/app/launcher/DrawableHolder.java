/*
 * Drawable that paints its current bitmap stretched across its bounds, and draws nothing while no
 * bitmap is set. updateBitmap only swaps the bitmap and invalidates: its other arguments go unused
 * here, and it returns the unit value at once. Alpha and the color filter are applied through the
 * shared Paint.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import kotlin.coroutines.Continuation;

public class DrawableHolder extends Drawable {
    public static final DrawableHolderCompanion Companion = new DrawableHolderCompanion();
    /**
     * Flag value 3 combines ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (2), which smooths the
     * bitmap when it is scaled.
     */
    public final Paint paint = new Paint(3);
    public Bitmap bitmap;

    public Object updateBitmap(Bitmap bitmap, Comparable defaultColor, boolean isAdaptiveIcon, boolean applyColorFilter, Continuation frame) {
        this.bitmap = bitmap;
        invalidateSelf();
        return UnitValue.INSTANCE;
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return;
        }
        // A null source rect draws the whole bitmap, scaled to fill the bounds.
        canvas.drawBitmap(bitmap, null, getBounds(), paint);
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, so the drawable is treated as possibly partly
        // transparent.
        return -3;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}
