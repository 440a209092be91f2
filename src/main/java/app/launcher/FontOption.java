package app.launcher;

import android.graphics.Typeface;

/**
 * How a font picker row shows its label: in the row's own typeface, at the given scale of the
 * primary text size (times the global font scale).
 */
public final class FontOption {
    public final Typeface typeface;
    public final float scale;

    public FontOption(Typeface typeface, float scale) {
        this.typeface = typeface;
        this.scale = scale;
    }

    public FontOption(Typeface typeface) {
        this(typeface, 1.0f);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontOption)) {
            return false;
        }
        FontOption option = (FontOption) other;
        return java.util.Objects.equals(typeface, option.typeface) && Float.compare(scale, option.scale) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(typeface) * 31 + Float.hashCode(scale);
    }
}
