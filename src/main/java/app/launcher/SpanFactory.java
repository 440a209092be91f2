package app.launcher;

import android.text.style.TypefaceSpan;

/** Character styles the dialogs put on their text. */
public final class SpanFactory {
    private SpanFactory() {
    }

    /** Sets the covered text in the monospace family, as error reports are shown in debug builds. */
    public static TypefaceSpan monospace() {
        return new TypefaceSpan("monospace");
    }
}
