/*
 * Holds the suspended state of a SecretCommandHelper.createShortcut call. Resuming stores the
 * incoming result and re-enters createShortcut with this same continuation.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationWrapper4 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SecretCommandHelper repository;

    public ContinuationWrapper4(SecretCommandHelper secretCommandHelper, Continuation continuation) {
        super(continuation);
        this.repository = secretCommandHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention, marking this call as a
        // resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        this.repository.createShortcut(null, this);
        // Whatever createShortcut returns is discarded, and this step always reports Unit.
        return Unit.INSTANCE;
    }
}
