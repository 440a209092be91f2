package app.launcher;

import dralalio.launcher.text.FontRepository;

/**
 * Continuation for loadCustomFontSet; the saved fields hold locals across suspension points.
 */
public final class FontSetContinuation extends ChildHandle {
    public SavedValue savedFirst;
    public SavedValue savedSecond;
    public int thirdState;
    public SavedValue savedThird;
    public Object firstState;
    public SavedValue savedFourth;
    public final FontRepository repository;

    public FontSetContinuation(FontRepository widgetRepository, ChildHandle delegatingListCell) {
        super(delegatingListCell);
        this.repository = widgetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.firstState = obj;
        // Sign bit marks the call as a resumption
        this.thirdState |= 0x80000000;
        return this.repository.loadCustomFontSet(this);
    }
}
