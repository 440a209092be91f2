/*
 * Draws bitmaps, or single tiles cut from them, onto the canvas of a LoadingController using its
 * shared paint. Every draw goes through drawInto, which targets one of two squares fixed at
 * construction: innerRect, or outerRect, which extends a quarter of the size past each edge. The
 * static helpers pick a fixed or random source tile, or set a transfer mode or colour filter on
 * the shared paint just for one draw. rotateAndDraw wraps any drawing in a random mirror and
 * rotation.
 */
package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import java.util.Random;
import kotlin.jvm.functions.Function1;

public final class ImageTransforms {
    public final LoadingController paintHolder;
    public final Rect innerRect;
    public final Rect outerRect;

    // Flag 4 masks with DST_ATOP instead of DST_IN; without flag 8 the bitmap fills the enlarged bounds.
    public static void drawMasked(ImageTransforms transforms, Bitmap bitmap, Rect rect, int i) {
        PorterDuff.Mode mode2 = PorterDuff.Mode.DST_IN;
        if ((i & 4) != 0) {
            mode2 = PorterDuff.Mode.DST_ATOP;
        }
        boolean z = (i & 8) == 0;
        // The mode stays on the shared paint only for this draw and is reset to null afterwards,
        // so later draws through the same paint are unaffected.
        LoadingController holder = transforms.paintHolder;
        ((Paint) holder.paint).setXfermode(new PorterDuffXfermode(mode2));
        transforms.drawInto(bitmap, rect, z);
        ((Paint) holder.paint).setXfermode(null);
    }

    /**
     * Returns tile (i3, i4) of a grid with i columns and i2 rows, or null for a 1x1 grid so
     * drawBitmap uses the whole bitmap; both counts must be at least 1. Example: a 300x200 bitmap,
     * a 3x2 grid and tile (2, 1) give 100x100 tiles and the rect (200, 100, 300, 200); integer
     * division drops leftover pixels.
     */
    public static Rect tileRect(Bitmap bitmap, int i, int i2, int i3, int i4) {
        if (i == 1 && i2 == 1) {
            return null;
        }
        Rect rect = new Rect();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int i5 = width / i;
        int i6 = height / i2;
        int i7 = i3 * i5;
        rect.left = i7;
        rect.top = i4 * i6;
        rect.right = i7 + i5;
        rect.bottom = rect.top + i6;
        return rect;
    }

    public static void drawOverlay(ImageTransforms transforms, Bitmap bitmap, int color, Rect rect, int i) {
        boolean z = (i & 8) == 0;
        PorterDuff.Mode mode = PorterDuff.Mode.OVERLAY;
        LoadingController holder = transforms.paintHolder;
        ((Paint) holder.paint).setColorFilter(new PorterDuffColorFilter(color, mode));
        transforms.drawInto(bitmap, rect, z);
        ((Paint) holder.paint).setColorFilter(null);
    }

    /**
     * Mirrors each axis with probability one half, then rotates, both about innerRect's centre.
     * The angle is anywhere in [0, 360) when z is set, otherwise 0, 90, 180 or 270 degrees. The
     * finally block restores the canvas even if the action throws. With a seeded Random, the order
     * of draws (two booleans, then the angle) fixes the result.
     */
    public static void rotateAndDraw(ImageTransforms transforms, Random random, boolean z, Function1 action) {
        float f;
        float f2;
        float f3;
        float exactCenterX = transforms.innerRect.exactCenterX();
        float exactCenterY = transforms.innerRect.exactCenterY();
        Canvas canvas = (Canvas) transforms.paintHolder.canvas;
        int save = canvas.save();
        boolean nextBoolean = random.nextBoolean();
        float f4 = 1.0f;
        if (true == nextBoolean) {
            f = -1.0f;
        } else {
            f = 1.0f;
        }
        if (random.nextBoolean()) {
            f4 = -1.0f;
        }
        if (f == -1.0f || f4 == -1.0f) {
            canvas.scale(f, f4, exactCenterX, exactCenterY);
        }
        if (z) {
            f3 = random.nextFloat();
            f2 = 360.0f;
        } else {
            f3 = (float) random.nextInt(4);
            f2 = 90.0f;
        }
        canvas.rotate(f3 * f2, exactCenterX, exactCenterY);
        try {
            action.invoke(transforms);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    public final void drawInto(Bitmap bitmap, Rect rect, boolean z) {
        LoadingController holder = this.paintHolder;
        ((Canvas) holder.canvas).drawBitmap(bitmap, rect, z ? this.outerRect : this.innerRect, (Paint) holder.paint);
    }

    public static Rect randomTile(Random random, Bitmap bitmap, int i, int i2, boolean z) {
        if (z) {
            // In continuous mode the offset is a random fraction of up to count - 1 tiles. For
            // example, 3 columns of 100 px give a left edge in [0, 200), so the tile stays inside
            // the bitmap. Both values are drawn before the 1x1 check, so the Random advances even
            // when null is returned.
            double nextDouble = random.nextDouble() * ((double) (i - 1));
            double nextDouble2 = random.nextDouble() * ((double) (i2 - 1));
            if (i == 1 && i2 == 1) {
                return null;
            }
            Rect rect = new Rect();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int i3 = width / i;
            int i4 = height / i2;
            int i5 = (int) (nextDouble * ((double) i3));
            rect.left = i5;
            rect.top = (int) (nextDouble2 * ((double) i4));
            rect.right = i5 + i3;
            rect.bottom = rect.top + i4;
            return rect;
        }
        return tileRect(bitmap, i, i2, random.nextInt(i), random.nextInt(i2));
    }

    /**
     * Example: a size of 100 gives innerRect (0, 0, 100, 100) and outerRect (-25, -25, 125, 125);
     * the quarter margin is truncated to an int.
     */
    public ImageTransforms(LoadingController holder, int i) {
        int i2 = i;
        this.paintHolder = holder;
        this.innerRect = new Rect(0, 0, i2, i2);
        float f = ((float) i2) * 0.25f;
        int i3 = (int) f;
        int i4 = i2 + i3;
        this.outerRect = new Rect(-i3, -i3, i4, i4);
    }
}
