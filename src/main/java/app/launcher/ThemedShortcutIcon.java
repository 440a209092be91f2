package app.launcher;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn centred on a round background (AvatarImage): the background takes
 * colors.background, the icon is tinted colors.foreground (0 leaves it untinted) and covers
 * scale of the bounds.
 */
public final class ThemedShortcutIcon extends AvatarImage {
    public final Drawable icon;
    public final float scale;
    public final PorterDuff.Mode tintMode;

    public ThemedShortcutIcon(Drawable icon, ColorPair colors, float scale) {
        this(icon, colors, scale, null, 8);
    }

    // Mask bit 4 takes the default scale (two thirds, as EmojiTextDrawable's size ratio), bit 8
    // the default tint mode.
    public ThemedShortcutIcon(Drawable icon, ColorPair colors, float scale, PorterDuff.Mode tintMode, int mask) {
        super(colors.background);
        this.icon = icon;
        this.scale = (mask & 4) != 0 ? 0.6666667f : scale;
        this.tintMode = (mask & 8) != 0 || tintMode == null ? PorterDuff.Mode.SRC_IN : tintMode;
        if (colors.foreground != 0) {
            icon.setColorFilter(new PorterDuffColorFilter(colors.foreground, this.tintMode));
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        this.icon.draw(canvas);
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int half = Math.round(Math.min(bounds.width(), bounds.height()) * this.scale / 2.0f);
        int cx = Math.round(this.centerX);
        int cy = Math.round(this.centerY);
        this.icon.setBounds(cx - half, cy - half, cx + half, cy + half);
    }

    @Override
    public final void setTint(int color) {
        this.icon.setColorFilter(new PorterDuffColorFilter(color, this.tintMode));
        invalidateSelf();
    }
}
