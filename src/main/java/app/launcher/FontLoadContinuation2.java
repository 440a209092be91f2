/*
 * Keeps the state of FontRepository.loadDownloadedFont across suspensions: the typeface, the font,
 * the file and the step counter pos. When resumed, invokeSuspend records the result, sets the sign
 * bit of pos and calls the static loader again with this continuation.
 */
package app.launcher;

import android.graphics.Typeface;

import dralalio.launcher.text.FontRepository;
import dralalio.launcher.text.RemoteFont;

import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FontLoadContinuation2 extends ContinuationImpl {
    public int pos;
    // State kept across suspension points of the font loading.
    public Typeface typeface;
    public RemoteFont font;
    public Object result;
    public File file;
    public final FontRepository fontRepository;

    public FontLoadContinuation2(FontRepository fontRepository, Continuation completion) {
        super(completion);
        this.fontRepository = fontRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes. For example, pos 1 becomes 0x80000001, so the step number is
        // still readable.
        this.pos |= Integer.MIN_VALUE;
        return FontRepository.loadDownloadedFont(this.fontRepository, null, this);
    }
}
