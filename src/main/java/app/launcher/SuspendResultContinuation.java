package app.launcher;

public final class SuspendResultContinuation
        extends ChildHandle {
    public Object result;
    public long timestamp;
    public int startTimeNanos;
    public boolean cached;
    public final PromoOfferProvider provider;

    public SuspendResultContinuation(PromoOfferProvider promoOfferProvider, ChildHandle continuation) {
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
