/*
 * A value object holding three colour ints for a wallpaper card, with equality, hashing and text
 * output over all three fields.
 */
package app.launcher;

public final class WallpaperCardColors {
    public final int rippleColor;
    public final int scrimColor;
    public final int titleColor;

    public WallpaperCardColors(int titleColor, int rippleColor, int scrimColor) {
        this.titleColor = titleColor;
        this.rippleColor = rippleColor;
        this.scrimColor = scrimColor;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A 31-multiplier hash over titleColor, rippleColor and scrimColor, in that order. For
        // example, colours 1, 2, 3 give ((1*31)+2)*31+3 = 1026, and large ints simply wrap on
        // overflow.
        return (((this.titleColor * 31) + this.rippleColor) * 31) + this.scrimColor;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WallpaperCardColors)) {
            return false;
        }
        WallpaperCardColors wallpaperCardColors = (WallpaperCardColors) obj;
        // Equal only when all three ints match exactly. Because the class is final, the instanceof
        // check cannot admit subclasses.
        if (this.titleColor != wallpaperCardColors.titleColor || this.rippleColor != wallpaperCardColors.rippleColor || this.scrimColor != wallpaperCardColors.scrimColor) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("WallpaperCardColors(titleColor=");
        sb.append(this.titleColor);
        sb.append(", rippleColor=");
        sb.append(this.rippleColor);
        sb.append(", scrimColor=");
        return ActionDispatcher.appendIntAndChar(sb, this.scrimColor, ")");
    }
}
