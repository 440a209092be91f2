/*
 * Resumption continuation for a suspending NiagaraldAccountManager.logOut call, keeping a resumed
 * flag and the pending result between suspensions.
 */
package app.launcher;

import dralalio.launcher.niagarald.NiagaraldAccountManager;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultWaiterContinuation extends ContinuationImpl {
    public int labelBits;
    public boolean isResumed;
    public Object pendingResult;
    public final NiagaraldAccountManager accountManager;

    public ResultWaiterContinuation(NiagaraldAccountManager accountManager, Continuation completion) {
        super(completion);
        this.accountManager = accountManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingResult = result;
        // After the result is stored, the top bit of labelBits is set and logOut is re-entered
        // with false and this continuation, which carries that stored state.
        this.labelBits |= Integer.MIN_VALUE;
        return accountManager.logOut(false, this);
    }
}
