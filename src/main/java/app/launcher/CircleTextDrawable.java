/*
 * Draws a white circle centered in the bounds with the text cut out of it, so the glyphs show as
 * see-through holes. The circle's diameter is 0.9 of the shorter side. The text height starts at
 * 0.8 of that diameter and shrinks when the text is too wide. Alpha and color filter go to both
 * paints, so the two layers change together.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CircleTextDrawable extends Drawable {

    public final String text;
    public final Paint circlePaint;
    public final TextPaint textPaint;
    public final float textScale;
    public final float circleScale;

    public CircleTextDrawable(String text, Typeface typeface) {
        this.text = text;
        // From 0 to 1
        this.textScale = 0.8f;
        this.circleScale = 0.9f;

        this.circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.circlePaint.setColor(Color.WHITE);

        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setColor(Color.BLACK);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTypeface(typeface);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();

        // Draw circle
        float circleSize = Math.min(bounds.width(), bounds.height()) * this.circleScale;
        // Example: bounds 100x80 give circleSize 72, radius 36 and a starting text size of 57.6.
        float radius = circleSize / 2f;
        int cx = bounds.centerX();
        int cy = bounds.centerY();

        // Draw text onto the circle
        float textSize = circleSize * this.textScale;
        this.textPaint.setTextSize(textSize);
        float textWidth = this.textPaint.measureText(this.text);
        // Rescales so the measured width drops to textSize. Width 115.2 at size 57.6 gives 57.6 /
        // 115.2 * 57.6 = 28.8. Empty text measures 0 and skips this, so no division by zero
        // occurs.
        if (this.textPaint.measureText(text) > textSize) {
            this.textPaint.setTextSize(
                textSize / textWidth * this.textPaint.getTextSize()
            );
        }

        Rect textBounds = new Rect();
        this.textPaint.getTextBounds(this.text, 0, this.text.length(), textBounds);
        // Shifts the baseline so the glyph bounds, not the baseline, sit on the vertical center.
        float yPos = cy + (textBounds.height() / 2f - textBounds.bottom);

        canvas.drawCircle(cx, cy, radius, this.circlePaint);
        // SRC_OUT keeps source only where the destination is transparent, so text pixels over the
        // opaque circle become transparent instead of black.
        this.textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        canvas.drawText(this.text, cx, yPos, this.textPaint);
        // Clears the mode so the paint is left in normal drawing mode between draws.
        this.textPaint.setXfermode(null);
    }


    @Override
    public void setAlpha(int alpha) {
        this.circlePaint.setAlpha(alpha);
        this.textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.circlePaint.setColorFilter(colorFilter);
        this.textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, because everything outside the circle and inside the cut-out glyphs is
        // transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
