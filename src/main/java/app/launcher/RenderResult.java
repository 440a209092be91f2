package app.launcher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An icon of up to two layers, the background under the foreground. Adaptive layers are drawn as
 * AdaptiveIconDrawable draws them: each layer half as large again as the bounds and centred, so
 * only its middle two thirds show. Other layers fill the bounds. A shape, given in the 100 by 100
 * space of adaptive icon masks, clips both layers; without one nothing is clipped.
 */
public class RenderResult extends Drawable {
    public static final float MASK_SIZE = 100.0f;

    public final Drawable background;
    public final Drawable foreground;
    public final boolean adaptive;
    public final Path shape;
    private final Path scaledShape = new Path();
    private final Matrix shapeMatrix = new Matrix();
    private final Rect layerBounds = new Rect();

    public RenderResult(Drawable background, Drawable foreground, boolean adaptive) {
        this(background, foreground, adaptive, (Path) null);
    }

    public RenderResult(Drawable background, Drawable foreground, boolean adaptive, Path shape) {
        this.background = background;
        this.foreground = foreground;
        this.adaptive = adaptive;
        this.shape = shape;
    }

    // Mask bit 2 takes the default foreground (none), bit 8 the default shape (none).
    public RenderResult(Drawable background, Drawable foreground, boolean adaptive, int mask) {
        this(background, (mask & 2) != 0 ? null : foreground, adaptive, (Path) null);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        layerBounds.set(bounds);
        if (adaptive) {
            layerBounds.inset(-bounds.width() / 4, -bounds.height() / 4);
        }
        if (background != null) {
            background.setBounds(layerBounds);
        }
        if (foreground != null) {
            foreground.setBounds(layerBounds);
        }
        scaledShape.reset();
        if (shape != null) {
            shapeMatrix.setScale(bounds.width() / MASK_SIZE, bounds.height() / MASK_SIZE);
            shapeMatrix.postTranslate(bounds.left, bounds.top);
            shape.transform(shapeMatrix, scaledShape);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        int saveCount = canvas.save();
        if (shape != null) {
            canvas.clipPath(scaledShape);
        }
        if (background != null) {
            background.draw(canvas);
        }
        if (foreground != null) {
            foreground.draw(canvas);
        }
        canvas.restoreToCount(saveCount);
    }

    @Override
    public int getIntrinsicWidth() {
        int width = Math.max(background != null ? background.getIntrinsicWidth() : -1,
                foreground != null ? foreground.getIntrinsicWidth() : -1);
        return adaptive && width > 0 ? width * 2 / 3 : width;
    }

    @Override
    public int getIntrinsicHeight() {
        int height = Math.max(background != null ? background.getIntrinsicHeight() : -1,
                foreground != null ? foreground.getIntrinsicHeight() : -1);
        return adaptive && height > 0 ? height * 2 / 3 : height;
    }

    @Override
    public void setAlpha(int alpha) {
        if (background != null) {
            background.setAlpha(alpha);
        }
        if (foreground != null) {
            foreground.setAlpha(alpha);
        }
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (background != null) {
            background.setColorFilter(colorFilter);
        }
        if (foreground != null) {
            foreground.setColorFilter(colorFilter);
        }
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
