package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import androidx.core.graphics.ColorUtils;

/**
 * Colour samples taken from a bitmap (the average colour of a region) and the colour that keeps a
 * foreground readable over such a sample.
 */
public final class SnapshotUpAndDown {
    public static final SnapshotUpAndDown INSTANCE = new SnapshotUpAndDown();

    private SnapshotUpAndDown() {
    }

    /**
     * The average opaque colour of region in bitmap, or of the whole bitmap when region is null.
     * The region is clipped to the bitmap; one that falls outside it gives black.
     */
    public final int getTopLeft(Bitmap bitmap, Rect region) {
        Rect area = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        if (region != null && !area.intersect(region)) {
            return Color.BLACK;
        }
        int width = area.width();
        int height = area.height();
        if (width <= 0 || height <= 0) {
            return Color.BLACK;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, area.left, area.top, width, height);
        long red = 0;
        long green = 0;
        long blue = 0;
        for (int pixel : pixels) {
            red += Color.red(pixel);
            green += Color.green(pixel);
            blue += Color.blue(pixel);
        }
        int count = pixels.length;
        return Color.rgb((int) (red / count), (int) (green / count), (int) (blue / count));
    }

    /**
     * Blends color toward white (towardWhite) or black in steps of stepPercent percent until
     * foreground drawn over it reaches minRatio; the fully blended colour when no step does.
     */
    public static int blendForContrast(int color, int foreground, int stepPercent, boolean towardWhite, double minRatio) {
        int opaque = ColorUtils.setAlphaComponent(color, 255);
        int target = towardWhite ? Color.WHITE : Color.BLACK;
        int opaqueForeground = ColorUtils.setAlphaComponent(foreground, 255);
        int step = Math.max(1, stepPercent);
        for (int percent = 0; percent < 100; percent += step) {
            int blended = ColorUtils.blendARGB(opaque, target, percent / 100f);
            if (ColorUtils.calculateContrast(opaqueForeground, blended) >= minRatio) {
                return blended;
            }
        }
        return target;
    }
}
