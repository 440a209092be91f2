/*
 * Forwards font-loading callbacks to a wrapped ColorResolver, but on success first applies the
 * retrieved typeface to the stored paint through the font cache; failure codes pass straight to
 * the delegate.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackAdapter extends ColorResolver {
    public final FontCache fontCache;
    public final Context context;
    public final TextPaint paint;
    public final ColorResolver delegate;

    public FontCallbackAdapter(FontCache fontCache, Context context, TextPaint paint, ColorResolver delegate) {
        this.fontCache = fontCache;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        TextPaint textPaint = this.paint;
        // The paint is updated before delegating, so the delegate already sees the new typeface on
        // it.
        this.fontCache.applyFont(this.context, textPaint, typeface);
        this.delegate.onFontRetrieved(typeface, z);
    }

    @Override
    public final void onFontRequestFailed(int i) {
        this.delegate.onFontRequestFailed(i);
    }
}
