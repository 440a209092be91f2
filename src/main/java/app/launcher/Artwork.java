package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws a media item's artwork bitmap over the whole of its bounds, scaled to cover them and
 * centred (the overflow is cropped). The bitmap is kept so a holder can tell which artwork it
 * already shows.
 */
public final class Artwork extends Drawable {
    public final Bitmap artwork;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    public final Matrix matrix = new Matrix();

    public Artwork(Bitmap artwork) {
        this.artwork = artwork;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.matrix.reset();
        int width = this.artwork.getWidth();
        int height = this.artwork.getHeight();
        if (width <= 0 || height <= 0 || bounds.isEmpty()) {
            return;
        }
        float scale = Math.max(bounds.width() / (float) width, bounds.height() / (float) height);
        this.matrix.setScale(scale, scale);
        this.matrix.postTranslate(bounds.left + (bounds.width() - width * scale) / 2f,
                bounds.top + (bounds.height() - height * scale) / 2f);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int save = canvas.save();
        canvas.clipRect(bounds);
        canvas.drawBitmap(this.artwork, this.matrix, this.paint);
        canvas.restoreToCount(save);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        return this.artwork.hasAlpha() || this.paint.getAlpha() < 255 ? PixelFormat.TRANSLUCENT : PixelFormat.OPAQUE;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.artwork.getWidth();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.artwork.getHeight();
    }
}
