/*
 * Suspension frame for PromoOfferProvider.checkPriceIncrease, holding the resumed result, label
 * flags and the saved position and pendingValue between suspensions.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public long position;
    public StateSnapshot pendingValue;
    public final PromoOfferProvider parent6;

    public ContinuationState2(PromoOfferProvider homeViewModel, Continuation continuation) {
        super(continuation);

        this.parent6 = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Flag the frame as resumed before re-entering the suspended call.
        this.labelBits |= Integer.MIN_VALUE;
        // Resumes by calling checkPriceIncrease again with this frame as the continuation, so the
        // method can pick up its saved state.
        return this.parent6.checkPriceIncrease(0L, this);
    }

}
