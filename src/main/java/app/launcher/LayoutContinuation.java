/*
 * Continuation that stores the resumed result and re-enters ShortcutOrderer.orderShortcuts with
 * itself; the top bit of label marks that re-entry as a resume.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LayoutContinuation extends ContinuationImpl {
    public final ShortcutOrderer owner;
    public int label;
    public Object result;

    public LayoutContinuation(ShortcutOrderer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.orderShortcuts(this);
    }
}
