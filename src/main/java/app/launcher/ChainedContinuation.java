package app.launcher;

public final class ChainedContinuation extends BaseTaskContinuation {
    public final ContinuationOwner owner;
    public int label;
    public Object result;

    public ChainedContinuation(ContinuationOwner owner, BaseTaskContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the owner's resumeWith that this continuation is being resumed, not
        // freshly started.
        label |= Integer.MIN_VALUE;
        return owner.resumeWith(this);
    }
}
