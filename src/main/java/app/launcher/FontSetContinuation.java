/*
 * Continuation frame for FontRepository.loadCustomFontSet: its fields are slots for saved values
 * and state, and invokeSuspend re-enters loadCustomFontSet with this frame when it resumes.
 */
package app.launcher;

import dralalio.launcher.text.FontRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FontSetContinuation extends ContinuationImpl {
    public SavedValue savedFirst;
    public SavedValue savedSecond;
    public int thirdState;
    public SavedValue savedThird;
    public Object firstState;
    public SavedValue savedFourth;
    public final FontRepository repository;

    public FontSetContinuation(FontRepository widgetRepository, Continuation delegatingListCell) {
        super(delegatingListCell);
        this.repository = widgetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume result is stored before re-entry so the function can pick it up from this
        // frame.
        this.firstState = obj;
        // Sign bit marks the call as a resumption
        this.thirdState |= 0x80000000;
        return this.repository.loadCustomFontSet(this);
    }
}
