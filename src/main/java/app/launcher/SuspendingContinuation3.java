/*
 * Continuation frame for ShortcutPinManager.changeShortcutPinnedState: it keeps a label, a state
 * and the latest result across suspension. When the frame is resumed, it calls that method again
 * and passes itself as the continuation.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public GroupKey label;
    public int state;
    public Object result;
    public final ShortcutPinManager shortcutPinManager;

    public SuspendingContinuation3(ShortcutPinManager shortcutPinManager, Continuation result) {
        super(result);
        this.shortcutPinManager = shortcutPinManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return this.shortcutPinManager.changeShortcutPinnedState(null, false, this);
    }
}
