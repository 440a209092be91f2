/*
 * Draws a solid disc inside a stroked ring in one color, both sized as fractions of the bounds
 * width. onBoundsChange computes the center, both radii and the stroke width, and draw only reads
 * them, so all geometry stays zero until bounds are set.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class RingDrawable extends Drawable {

    public final Paint fillPaint;

    public final Paint strokePaint;

    public final float outerRatio = 0.6666667f;

    public final float strokeRatio = 0.125f;

    public final float innerRatio = 0.8541667f;

    public float centerX;

    public float centerY;

    public float outerRadius;

    public float innerRadius;

    public RingDrawable(int color) {
        // Flags 3 combine ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG. The stroke width starts at 0, a
        // hairline, until onBoundsChange sets it.
        Paint strokePaint2 = new Paint(3);
        strokePaint2.setColor(color);
        strokePaint2.setStyle(Paint.Style.STROKE);
        strokePaint2.setStrokeWidth(0.0f);
        this.strokePaint = strokePaint2;
        Paint fillPaint2 = new Paint(3);
        fillPaint2.setColor(color);
        this.fillPaint = fillPaint2;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawCircle(this.centerX, this.centerY, this.outerRadius, this.fillPaint);
        canvas.drawCircle(this.centerX, this.centerY, this.innerRadius, this.strokePaint);
    }

    @Override
    public int getAlpha() {
        return 255;
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int width = bounds.width();
        this.centerX = bounds.exactCenterX();
        this.centerY = bounds.exactCenterY();
        // Only the width is used, so on non-square bounds both circles are still sized by width.
        // Example: width 96 gives a disc radius of 32, a ring radius of 41 and a stroke width of
        // 6, so the ring spans radius 38 to 44 and leaves a gap around the disc.
        this.outerRadius = (this.outerRatio / 2.0f) * ((float) width);
        this.innerRadius = (this.innerRatio / 2.0f) * ((float) width);
        this.strokePaint.setStrokeWidth((this.strokeRatio / 2.0f) * ((float) width));
    }

    @Override
    public void setAlpha(int alpha) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        throw new UnsupportedOperationException();
    }
}
