package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation for the [owner]'s suspending call: stores the [result], marks the [label]
 * and re-enters the owner.
 */
public final class SuspendState extends ContinuationImpl {

    public final SuspendOwner owner;
    public ScreenStackController scope;
    public ItemInfo pendingState;
    public Object result;
    public int label;

    public SuspendState(SuspendOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the high bit of label marks this call as a resumption, so the owner continues
        // from the saved label instead of starting again.
        this.label |= 0x80000000;
        // The owner is re-entered with this continuation as its last argument and null for the
        // rest.
        return owner.invoke(null, null, null, this);
    }
}
