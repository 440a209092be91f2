package app.launcher;

/**
 * A foreground colour (text, icon) with the background colour it is drawn on.
 */
public final class ColorPair {
    public final int foreground;
    public final int background;
    /** The colour itself, as the illustrations are tinted with it: the background. */
    public final int color;

    public ColorPair(int foreground, int background) {
        this.foreground = foreground;
        this.background = background;
        this.color = background;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorPair)) return false;
        final ColorPair that = (ColorPair) other;
        return this.foreground == that.foreground && this.background == that.background;
    }

    @Override
    public int hashCode() {
        return 31 * Integer.hashCode(this.foreground) + Integer.hashCode(this.background);
    }

    @Override
    public String toString() {
        return "ColorPair(foreground=" + this.foreground + ", background=" + this.background + ")";
    }
}
