/*
 * Holds suspension state for ShortcutPinManager.requestPinShortcut. On resume it stores the
 * incoming result, sets a flag bit in labelBits, and re-enters that method with itself as the
 * continuation.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PinContinuation extends ContinuationImpl {
    public int labelBits;
    public Object result;
    public ObservableFragment nextState;
    public final ShortcutPinManager outer;

    public PinContinuation(ShortcutPinManager outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of labelBits on every resume, before the method is re-entered.
        this.labelBits |= 0x80000000;
        ShortcutPinManager outer = this.outer;

        // Re-entry passes null as the first argument and this object as the continuation.
        return outer.requestPinShortcut(null, this);
    }
}
