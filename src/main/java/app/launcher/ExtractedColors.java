package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Size;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import androidx.core.graphics.ColorUtils;

/**
 * Wallpaper colours taken from a bitmap where the platform does not report them: up to three
 * colours, most frequent first, and the colour hints (1 supports dark text, 2 supports a dark
 * theme) as the platform gives them.
 */
public final class ExtractedColors {
    private static final int MAX_AREA = 112 * 112;
    private static final double DARK_TEXT_LUMINANCE = 0.45;
    private static final double DARK_THEME_LUMINANCE = 0.25;

    public final ArrayList colors;
    public final int colorHints;

    public ExtractedColors(ArrayList colors, int colorHints) {
        this.colors = colors;
        this.colorHints = colorHints;
    }

    /** The size to draw an image of the given size at so that it covers at most 112 x 112 pixels. */
    public static Size scaledSize(int width, int height) {
        int area = width * height;
        if (area <= MAX_AREA) {
            return new Size(width, height);
        }
        double scale = Math.sqrt(MAX_AREA / (double) area);
        return new Size(Math.max(1, (int) (width * scale)), Math.max(1, (int) (height * scale)));
    }

    public static ExtractedColors fromBitmap(Bitmap bitmap) {
        Size size = scaledSize(bitmap.getWidth(), bitmap.getHeight());
        Bitmap scaled = size.getWidth() == bitmap.getWidth() && size.getHeight() == bitmap.getHeight()
                ? bitmap : Bitmap.createScaledBitmap(bitmap, size.getWidth(), size.getHeight(), true);
        int[] pixels = new int[scaled.getWidth() * scaled.getHeight()];
        scaled.getPixels(pixels, 0, scaled.getWidth(), 0, 0, scaled.getWidth(), scaled.getHeight());
        if (scaled != bitmap) {
            scaled.recycle();
        }
        // Pixels are grouped by their top four bits per channel; each group is reported by its
        // mean colour.
        Map<Integer, long[]> buckets = new HashMap<>();
        double luminance = 0.0;
        for (int pixel : pixels) {
            int key = ((pixel >> 20) & 0xf) << 8 | ((pixel >> 12) & 0xf) << 4 | ((pixel >> 4) & 0xf);
            long[] sum = buckets.get(key);
            if (sum == null) {
                sum = new long[4];
                buckets.put(key, sum);
            }
            sum[0]++;
            sum[1] += Color.red(pixel);
            sum[2] += Color.green(pixel);
            sum[3] += Color.blue(pixel);
            luminance += ColorUtils.calculateLuminance(pixel | 0xff000000);
        }
        ArrayList<long[]> sorted = new ArrayList<>(buckets.values());
        sorted.sort((a, b) -> Long.compare(b[0], a[0]));
        ArrayList colors = new ArrayList();
        for (int i = 0; i < sorted.size() && i < 3; i++) {
            long[] sum = sorted.get(i);
            colors.add(Color.rgb((int) (sum[1] / sum[0]), (int) (sum[2] / sum[0]), (int) (sum[3] / sum[0])));
        }
        if (colors.isEmpty()) {
            colors.add(Color.BLACK);
        }
        double mean = pixels.length == 0 ? 0.0 : luminance / pixels.length;
        int hints = 0;
        if (mean > DARK_TEXT_LUMINANCE) {
            hints |= 1;
        }
        if (mean < DARK_THEME_LUMINANCE) {
            hints |= 2;
        }
        return new ExtractedColors(colors, hints);
    }
}
