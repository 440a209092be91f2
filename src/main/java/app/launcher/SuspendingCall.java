/*
 * A continuation frame for UpdateTipManager.runUpdate that keeps label, result and captured state
 * between suspensions, and re-enters runUpdate when it is resumed.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall extends ContinuationImpl {
    public CapturedState captured;
    public int label;
    public Object result;
    public final UpdateTipManager manager;

    public SuspendingCall(UpdateTipManager updateTipManager, Continuation continuation) {
        super(continuation);
        this.manager = updateTipManager;
    }

    @Override // app.launcher.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before calling runUpdate again with this frame and a null
        // argument, after storing the resumed value in result.
        this.label |= Integer.MIN_VALUE;
        return UpdateTipManager.runUpdate(this.manager, null, this);
    }
}
