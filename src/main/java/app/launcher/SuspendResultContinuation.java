/*
 * Continuation for a suspended getPromoOffer call. When resumed, it records the value it was
 * resumed with and calls back into the same provider, passing itself so the call can continue from
 * the state held in its fields.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation
        extends ContinuationImpl {
    public Object result;
    public long timestamp;
    public int startTimeNanos;
    public boolean cached;
    public final PromoOfferProvider provider;

    public SuspendResultContinuation(PromoOfferProvider promoOfferProvider, Continuation continuation) {
        super(continuation);
        this.provider = promoOfferProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flag the call as resumed
        this.startTimeNanos |= Integer.MIN_VALUE;
        return this.provider.getPromoOffer(this);
    }
}
