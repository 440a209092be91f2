package app.launcher;

/**
 * Resumption frame for ShortcutPinManager.requestPinShortcut.
 */
public final class PinContinuation extends ChildHandle {
    public int labelBits;
    public Object result;
    public ObservableFragment nextState;
    public final ShortcutPinManager outer;

    public PinContinuation(ShortcutPinManager outer, ChildHandle completion) {
        this.outer = outer;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed so requestPinShortcut continues from its
        // stored label instead of starting over.
        this.labelBits |= 0x80000000;
        ShortcutPinManager outer = this.outer;

        return outer.requestPinShortcut(null, this);
    }
}
