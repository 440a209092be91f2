/*
 * getSize measures the span and draw paints it. Each works out the image height as the paint's cap
 * height times scale, and the width from the drawable's aspect ratio, so the two agree while the
 * paint stays the same between calls. getSize also stretches the line's font metrics so the image
 * fits.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * An inline image, `scale` times the cap height of the surrounding text, centred on the middle of
 * the capitals. With `tinted` the image takes the colour of the text it sits in.
 */
public final class CenteredImageSpan extends ReplacementSpan {
    public final Drawable drawable;
    public final float scale;
    public final boolean tinted;
    private final Rect capBounds = new Rect();

    public CenteredImageSpan(Drawable drawable, float scale, boolean tinted) {
        this.drawable = drawable;
        this.scale = scale;
        this.tinted = tinted;
    }

    private int capHeight(Paint paint) {
        // Cap height is the measured bounds of an H in this paint, so it follows text size and
        // typeface.
        paint.getTextBounds("H", 0, 1, capBounds);
        return capBounds.height();
    }

    private int width(int height) {
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int intrinsicWidth = drawable.getIntrinsicWidth();
        // Drawables with no intrinsic size, which report -1, are drawn square.
        if (intrinsicHeight <= 0 || intrinsicWidth <= 0) {
            return height;
        }
        // Keeps the aspect ratio: an image 24 wide and 48 tall, at height 20, gets width 10.
        return Math.round(height * (intrinsicWidth / (float) intrinsicHeight));
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int height = Math.round(capHeight(paint) * scale);
        if (fm != null) {
            Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
            // Metrics are relative to the baseline and negative upward, so middle lies half a cap
            // height above it. With a cap height of 10 and scale 2, height is 20, middle is -5 and
            // ascent reaches at least -15. height - height / 2 puts the odd pixel below the
            // middle.
            int middle = -capHeight(paint) / 2;
            fm.ascent = Math.min(textMetrics.ascent, middle - height / 2);
            fm.descent = Math.max(textMetrics.descent, middle + height - height / 2);
            fm.top = Math.min(textMetrics.top, fm.ascent);
            fm.bottom = Math.max(textMetrics.bottom, fm.descent);
        }
        return width(height);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int height = Math.round(capHeight(paint) * scale);
        int width = width(height);
        int middle = y - capHeight(paint) / 2;
        int imageTop = middle - height / 2;
        drawable.setBounds(0, 0, width, height);
        if (tinted) {
            // mutate keeps the tint from reaching other drawables that share the same constant
            // state.
            drawable.mutate().setColorFilter(paint.getColor(), PorterDuff.Mode.SRC_IN);
        }
        canvas.save();
        canvas.translate(x, imageTop);
        drawable.draw(canvas);
        canvas.restore();
    }
}
