package app.launcher;

import android.graphics.Typeface;

import java.io.File;

/**
 * Reads imported font files.
 */
public final class FontFiles {
    private FontFiles() {
    }

    /** The typeface in {@code file}, or null when the file is missing or not a font Android can read. */
    public static Typeface loadTypeface(File file) {
        if (!file.isFile()) {
            return null;
        }
        try {
            return Typeface.createFromFile(file);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
