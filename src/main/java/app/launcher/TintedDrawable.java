/*
 * The constructor fixes the circle paint's colour and tints the icon once. onBoundsChange then
 * sizes the icon as a square centred in the new bounds, and draw paints the circle first and the
 * icon over it. Alpha and colour filters go to both the paint and the icon, so the two parts stay
 * matched.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An icon tinted with the pair's foreground, on a filled circle of its background centred in the
 * bounds; the icon takes iconScale of the circle's diameter. Callers mutate a shared icon first.
 */
public final class TintedDrawable extends Drawable {

    public final Drawable icon;
    public final ColorPair colors;
    public final float iconScale;
    public final Paint circlePaint;

    public TintedDrawable(Drawable icon, ColorPair colors, float iconScale) {
        this.icon = icon;
        this.colors = colors;
        this.iconScale = iconScale;

        this.circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.circlePaint.setColor(colors.background);
        // The tint is set on the given drawable itself and stays on it after this wrapper is gone.
        icon.setTint(colors.foreground);
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        // The cast truncates the size: bounds 100x80 with iconScale 0.5 give 40, so the icon spans
        // 30..70 across and 20..60 down.
        int iconSize = (int) (Math.min(bounds.width(), bounds.height()) * this.iconScale);
        int left = bounds.centerX() - iconSize / 2;
        int top = bounds.centerY() - iconSize / 2;
        this.icon.setBounds(left, top, left + iconSize, top + iconSize);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // Half the shorter side keeps the circle inside the bounds; 100x80 gives radius 40,
        // touching the top and bottom edges.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, this.circlePaint);
        this.icon.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        this.circlePaint.setAlpha(alpha);
        this.icon.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.circlePaint.setColorFilter(colorFilter);
        this.icon.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The corners outside the circle are left transparent, so the drawable can never be
        // opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
