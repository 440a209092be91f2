/*
 * Holds the saved locals and resume state for the suspending verifyEmailSignIn call on
 * NiagaraldAccountManager. When resumed, it stores the delivered result, sets the sign bit of
 * label and re-enters that method with itself as the continuation.
 */
package app.launcher;

import dralalio.launcher.niagarald.EmailSignInRequestDetails;
import dralalio.launcher.niagarald.NiagaraldAccountManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation11 extends ContinuationImpl {
    public String tag;
    public EmailSignInRequestDetails requestDetails;
    public GiftInfo giftInfo;
    public SignInResult pending;

    /**
     * Value or failure delivered on resumption, stored before re-entering.
     */
    public Object result;

    public String token;

    public int label;
    public final NiagaraldAccountManager owner;

    public SuspendContinuation11(NiagaraldAccountManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function that it is being resumed
        label |= Integer.MIN_VALUE;
        return this.owner.verifyEmailSignIn(null, null, this);
    }
}
