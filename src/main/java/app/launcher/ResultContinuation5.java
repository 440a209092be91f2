/*
 * Continuation for IconPackResetter.resetIconsForPacks: when resumed, it stores the result and
 * calls that method again with itself.
 */
package app.launcher;

import java.util.Collection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation5 extends ContinuationImpl {
    public Collection collection;
    public int label;
    public Object result;
    public final IconPackResetter resetter;

    public ResultContinuation5(IconPackResetter resetter, Continuation child) {
        super(child);
        this.resetter = resetter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, the Kotlin coroutine marker for a resumed call rather than a
        // fresh one.
        this.label |= 0x80000000;
        return this.resetter.resetIconsForPacks(null, this);
    }
}
