package app.launcher;

import android.graphics.Path;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The adaptive icon mask currently chosen, in a 100 x 100 box; AdaptiveIconShapeManager sets it.
 */
public final class IconMaskHolder {
    public static final AtomicReference<Path> iconMaskSpec = new AtomicReference<>();

    private IconMaskHolder() {
    }
}
