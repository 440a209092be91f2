/*
 * Coroutine continuation that, on resumption, stores the resumed value and re-enters
 * DebugDumper.dumpInvalidIcons, passing itself as the call's state.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DelegatingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DebugDumper outer;

    public DelegatingContinuation(DebugDumper dumper, Continuation delegate) {
        super(delegate);
        outer = dumper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Sets the high bit of label while keeping its lower bits, before handing this
        // continuation back.
        label |= 0x80000000;
        return outer.dumpInvalidIcons(this);
    }
}
