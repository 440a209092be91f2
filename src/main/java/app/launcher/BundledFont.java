package app.launcher;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A font shipped with the app, loaded for a theme: {@link #id} is its font type (2 Work Sans, 3
 * Josefin Sans). Its metrics are those of a 1px text size, so callers multiply by their own size.
 */
public final class BundledFont implements FontSource {
    public final Typeface typeface;
    public final int id;
    private final float ascent;
    private final float lineHeight;

    public BundledFont(Typeface typeface, int id) {
        this.typeface = typeface;
        this.id = id;
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        paint.setTextSize(1.0f);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        this.ascent = metrics.ascent;
        this.lineHeight = metrics.descent - metrics.ascent + metrics.leading;
    }

    @Override
    public float getAscent() {
        return ascent;
    }

    @Override
    public float getLineHeight() {
        return lineHeight;
    }

    @Override
    public Typeface getTypeface() {
        return typeface;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof BundledFont && ((BundledFont) other).id == id
                && java.util.Objects.equals(((BundledFont) other).typeface, typeface));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(typeface) * 31 + id;
    }
}
