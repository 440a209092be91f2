/*
 * Keeps the saved state of a suspended persistUserData call on NiagaraldAccountManager, so that
 * call can be resumed once its awaited result arrives.
 */
package app.launcher;

import dralalio.launcher.niagarald.NiagaraldAccountManager;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultCollector extends ContinuationImpl {

    public GiftInfo giftInfo;

    public int label;

    public Object result;

    public final NiagaraldAccountManager manager;

    public ResultCollector(NiagaraldAccountManager manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label = this.label | Integer.MIN_VALUE;
        // persistUserData is re-entered with null arguments; the state it continues from travels
        // in this continuation's label and fields.
        return this.manager.persistUserData(null, null, this);
    }
}
