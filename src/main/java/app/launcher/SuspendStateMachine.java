/*
 * Keeps the saved locals of a suspended resume call on its owner; on resumption it stores the
 * result and calls resume again with itself.
 */
package app.launcher;

import dralalio.launcher.shortcut.NougatShortcutOpException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationImpl {
    public ShortcutAction2 parent7;
    public int stateBits;
    public NougatShortcutOpException error;
    public boolean flag;
    public final SuspendOwner owner;
    public Object result;

    public SuspendStateMachine(SuspendOwner nougatShortcutOp, Continuation child2) {
        super(child2);
        this.owner = nougatShortcutOp;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this call as a resumption, so resume reads its state from this
        // object rather than from the null and false arguments.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, false, this);
    }
}
