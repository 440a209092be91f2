package app.launcher;

import android.graphics.Path;

/**
 * Hands out a copy of the current icon mask, so callers may transform it freely.
 */
public final class DefaultPathFactory {
    private DefaultPathFactory() {
    }

    public static Path create() {
        return new Path(IconMaskHolder.iconMaskSpec.get());
    }
}
