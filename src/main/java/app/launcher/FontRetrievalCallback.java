/*
 * Receives the outcome of a font request for one TextAppearanceSpec: on success it stores the font
 * with the spec's textStyle applied and forwards it to the ColorResolver; on failure it forwards
 * the reason code.
 */
package app.launcher;

import android.graphics.Typeface;

public final class FontRetrievalCallback
extends KoinHolder {
    public final ColorResolver callback;
    public final TextAppearanceSpec state;

    public FontRetrievalCallback(TextAppearanceSpec textAppearanceSpec, ColorResolver colorResolver) {
        this.state = textAppearanceSpec;
        this.callback = colorResolver;
    }

    @Override
    public final void onFontRetrieved(Typeface font) {
        TextAppearanceSpec spec = this.state;
        spec.font = Typeface.create(font, spec.textStyle);
        spec.fontResolved = true;
        Typeface resolved = spec.font;
        this.callback.onFontRetrieved(resolved, false);
    }

    @Override
    public final void onRequestFailed(int n) {
        // Marked resolved on failure as well, so the spec counts as finished either way.
        this.state.fontResolved = true;
        this.callback.onFontRetrievalFailed(n);
    }
}
