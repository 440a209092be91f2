package app.launcher;

public final class ResumeContinuation8
extends ContinuationBase {

    public int label;
    public Object result;
    public final FirstStartDialog owner;

    public ResumeContinuation8(FirstStartDialog owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Setting the sign bit tells hideLogo that this continuation is resuming a suspended call,
        // not starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.hideLogo(this);
    }
}
