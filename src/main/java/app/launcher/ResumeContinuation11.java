package app.launcher;

import java.util.List;

public final class ResumeContinuation11 extends ChildHandle {
    public final PurchaseManager manager;
    public List items;
    public int label;
    public Object prev;

    public ResumeContinuation11(PurchaseManager manager, ChildHandle completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object resumeWith(Object value) {
        this.prev = value;
        this.label |= Integer.MIN_VALUE;
        return this.manager.restorePurchases(this);
    }
}
