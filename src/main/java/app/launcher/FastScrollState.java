package app.launcher;

import android.graphics.Paint;

import java.util.HashMap;
import java.util.List;

/**
 * The scrollbar's measured section labels: the width of each section's label and the widest one.
 */
public final class FastScrollState {
    public final HashMap<Object, Float> cache = new HashMap<>();
    public float offset;

    public final void populate(List sections, Paint paint) {
        cache.clear();
        offset = 0f;
        for (Object section : sections) {
            String label = BaseScrollbarController.labelOf(section);
            float width = paint.measureText(label);
            cache.put(section, width);
            if (width > offset) {
                offset = width;
            }
        }
    }
}
