/*
 * Suspension frame for FontRepository.loadSystemFonts. It keeps the resume label and the delivered
 * result, plus the locals that call holds across suspension: two text holders, a typeface and a
 * size.
 */
package app.launcher;

import android.graphics.Typeface;

import dralalio.launcher.text.FontRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FontLoadContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final FontRepository loader;
    public TextHolder firstText;
    public TextHolder secondText;
    public Typeface typeface;

    public float size;

    public FontLoadContinuation(FontRepository fontLoader, Continuation continuation) {
        super(continuation);
        this.loader = fontLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin suspend-function convention for telling
        // a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters loadSystemFonts with this frame as its continuation.
        return this.loader.loadSystemFonts(this);
    }

}
