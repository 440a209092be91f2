/*
 * Callback contract for drawing a layer between two draw targets and for applying a color filter.
 */
package app.launcher;

import android.graphics.ColorFilter;

import java.util.ArrayList;

public interface ColorFilterDelegate {
    void drawLayer(DrawTarget drawTarget, int i, ArrayList arrayList, DrawTarget drawTarget2);

    void setColorFilter(ColorFilter colorFilter, ChunkReader chunkReader);
}
