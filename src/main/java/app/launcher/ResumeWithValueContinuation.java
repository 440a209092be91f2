/*
 * Coroutine frame for UsageBreaker.findLastUsage: invokeSuspend saves the resumed result, then
 * re-enters findLastUsage with this frame and a null first argument. A suspension marker is passed
 * straight back; any other outcome is wrapped in a ResultHolder.
 */
package app.launcher;

import java.io.Serializable;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeWithValueContinuation extends ContinuationImpl {

    public CapturedValue value;

    public int label;

    public Object result;

    public final UsageBreaker This;

    public ResumeWithValueContinuation(UsageBreaker This, Continuation $completion) {
        super($completion);
        this.This = This;
    }

    @Override
    public final Object invokeSuspend(Object resultObject) {
        this.result = resultObject;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        Serializable outcome = this.This.findLastUsage(null, this);
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return new ResultHolder(outcome);
    }

}
