/*
 * The continuation frame for a suspending EmailVerifier.handleGoogleAuthError call. It keeps the
 * resumed value and state label, then re-enters that method with itself when resumed.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ContinuationImpl {
    public final EmailVerifier owner;
    public int label;
    public Object result;

    public FlowContinuation(EmailVerifier emailVerifier, Continuation childHandle) {
        super(childHandle);
        this.owner = emailVerifier;
    }

    @Override // app.launcher.ChildHandle
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin state-machine convention, which marks
        // this call as a resume rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleGoogleAuthError(null, this);
    }
}
