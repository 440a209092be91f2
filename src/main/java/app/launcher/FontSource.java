package app.launcher;

import android.graphics.Typeface;

/**
 * A loaded font with the metrics the text views are laid out by (FontDownloader.loadFont's value).
 */
public interface FontSource {
    float getAscent();

    float getLineHeight();

    Typeface getTypeface();
}
