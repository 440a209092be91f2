/*
 * Captures a draw target together with an alpha mode, a color filter and a chunk reader, so the
 * draw can run later as a TintAction; run passes all three stored values to the target's draw
 * call.
 */
package app.launcher;

import android.graphics.ColorFilter;

public final class DrawableTintRunnable implements TintAction {

    public final TintArgument alphaMode;
    public final ChunkReader callback;
    public final DrawContext target;
    public final ColorFilter colorFilter;

    public DrawableTintRunnable(DrawContext target, TintArgument alphaMode, ColorFilter colorFilter, ChunkReader callback) {
        this.target = target;
        this.alphaMode = alphaMode;
        this.colorFilter = colorFilter;
        this.callback = callback;
    }

    @Override
    public final void run() {
        target.draw(alphaMode, colorFilter, callback);
    }
}
