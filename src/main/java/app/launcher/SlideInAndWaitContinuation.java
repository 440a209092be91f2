/*
 * Coroutine frame for PurchaseProBanner.slideInAndWait: invokeSuspend stores the resumed result in
 * output, then calls slideInAndWait again with This and this frame and returns its value
 * unwrapped, suspension marker included.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SlideInAndWaitContinuation extends ContinuationImpl {

    public PurchaseProBanner key;

    public int label;

    public Object output;

    public final PurchaseProBanner This;

    public SlideInAndWaitContinuation(PurchaseProBanner This, Continuation $completion) {
        super($completion);
        this.This = This;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.output = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return PurchaseProBanner.slideInAndWait(this.This, this);
    }

}
