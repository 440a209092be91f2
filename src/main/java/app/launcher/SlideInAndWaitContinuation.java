package app.launcher;

public final class SlideInAndWaitContinuation extends ChildHandle {

    public PurchaseProBanner key;

    public int label;

    public Object output;

    public final PurchaseProBanner This;

    public SlideInAndWaitContinuation(PurchaseProBanner This, ChildHandle $completion) {
        super($completion);
        this.This = This;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.output = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return PurchaseProBanner.slideInAndWait(this.This, this);
    }

}
