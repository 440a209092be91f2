/*
 * Wraps a bitmap as a Drawable that stretches it into whatever bounds it is given and reports the
 * bitmap's pixel size as its intrinsic size. Alpha and color filter are stored on one Paint that
 * every draw uses, and changing either requests a redraw.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Drawable over a rendered icon bitmap, drawn scaled into its bounds.
 */
public class BitmapHolder extends Drawable {
    /**
     * The single Companion instance; Companion's constructor is private, so no other can be made.
     */
    public static final Companion Companion = new Companion();

    public final Bitmap bitmap;
    /**
     * Bitmap filtering smooths the scaled image, which matters because draw stretches the bitmap
     * to the bounds.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        // A null source rectangle draws the whole bitmap scaled into the bounds, so a 48x48 bitmap
        // in 96x96 bounds is drawn at twice its size.
        canvas.drawBitmap(bitmap, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return paint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever pixels the bitmap holds, so callers never treat it as
        // opaque.
        return PixelFormat.TRANSLUCENT;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
