/*
 * Keeps the saved locals of a suspended buildReport call on its owner; on resumption it stores the
 * result and calls buildReport again with itself.
 */
package app.launcher;

import dralalio.launcher.util.exception.PvException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultStateMachine extends ContinuationImpl {
    public ItemInfo3 info;
    public int stateBits;
    public Account3 parent8;
    public PvException error;
    public final AttachFailureReporter owner;
    public Object result;

    public ResultStateMachine(AttachFailureReporter nougatShortcutOpResumer, Continuation child2) {
        super(child2);
        this.owner = nougatShortcutOpResumer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this call as a resumption, so buildReport reads its state from
        // this object rather than from the null arguments.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.buildReport(null, null, null, this);
    }
}
