/*
 * Suspension frame for EmailVerifier.retryVerification, holding a state label and the last resumed
 * value; each resumption re-enters retryVerification with this frame.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation3 extends ContinuationImpl {
    public int label;
    public Object input;
    public final EmailVerifier runner;

    public ResumeContinuation3(EmailVerifier verifier, Continuation continuation) {
        super(continuation);
        this.runner = verifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit of label is set before re-entry, marking this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.runner.retryVerification(this);
    }
}
