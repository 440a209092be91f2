/*
 * Continuation frame for DialogActions.loadCategoryDatabase: when resumed, it records the result,
 * re-enters that function with itself, and wraps a finished value in ResultWrapper.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState extends ContinuationImpl {
    public final CategoryDatabase outer;
    public int label;
    public Object result;

    public SuspendResumeState(CategoryDatabase database, ContinuationImpl completion) {
        super(completion);
        this.outer = database;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit marks a resumption, so the function continues from its saved label.
        this.label = this.label | Integer.MIN_VALUE;
        Object obj = DialogActions.loadCategoryDatabase(this.outer, 0, this);
        // The suspension marker must pass through unwrapped so callers still see the call as
        // suspended.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        ResultWrapper resultWrapper = new ResultWrapper(obj);
        return resultWrapper;
    }
}
