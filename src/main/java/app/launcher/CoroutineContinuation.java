/*
 * Continuation for EmailVerifier.pushEmailToServer. On resume it stores the result, sets the sign
 * bit of label, and calls that method again with a null first argument and itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public GiftInfo token;
    public final EmailVerifier verifier;

    public CoroutineContinuation(EmailVerifier owner, Continuation completion) {
        super(completion);
        this.verifier = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, as in Kotlin state-machine continuations.
        this.label |= Integer.MIN_VALUE;
        return verifier.pushEmailToServer(null, this);
    }
}
