/*
 * Continuation frame for MediaPermissionController.handleResume: on resume it saves the result and
 * re-enters handleResume with false and itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendWrapper3 extends ContinuationImpl
{
    public boolean Z$0;
    public int label;
    public Object result;
    public final MediaPermissionController this$0;
    
    public SuspendWrapper3(final MediaPermissionController this$0, final Continuation completion) {
        super(completion);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label flags this call as a resume, letting handleResume tell it from a
        // first call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleResume(false, this);
    }
}
