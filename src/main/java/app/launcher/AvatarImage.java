/*
 * Draws a round avatar background: onBoundsChange derives the centre and radius from the bounds,
 * and draw fills a circle there with the background paint. Alpha and colour filter changes go to
 * that paint and trigger a redraw.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Round avatar: a filled circle of the background colour. Subclasses draw the letter or icon on
 * top of it, centred on centerX/centerY.
 */
public abstract class AvatarImage extends Drawable {
    public final Paint backgroundPaint;
    public float centerX;
    public float centerY;
    public float radius;

    public AvatarImage(int backgroundColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(backgroundColor);
        this.backgroundPaint = paint;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.backgroundPaint);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        this.centerX = bounds.exactCenterX();
        this.centerY = bounds.exactCenterY();
        // Half the shorter side, so the circle fits inside the bounds: bounds of 100 by 60 pixels
        // give a radius of 30.
        this.radius = Math.min(bounds.width(), bounds.height()) / 2.0f;
    }

    @Override
    public void setAlpha(int alpha) {
        this.backgroundPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.backgroundPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the corners outside the circle stay undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
