/*
 * Continuation that resumes WellbeingSurveyInitiator.readSurveyFlags with itself as state. It
 * records the resumed value and sets label's high bit before re-entering, then either forwards a
 * suspension or wraps the finished value.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;
    public final WellbeingSurveyInitiator outer;

    public SuspendContinuation4(WellbeingSurveyInitiator initiator, Continuation completion) {
        super(completion);
        outer = initiator;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= 0x80000000;
        value = outer.readSurveyFlags(this);
        // The suspended marker is returned unwrapped so the caller suspends too; any other value
        // becomes a ResultBox.
        if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return value;
        }
        return new ResultBox(value);
    }
}
