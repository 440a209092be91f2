package app.launcher;

public final class ResumeContinuation3 extends ChildHandle {
    public int label;
    public Object input;
    public final EmailVerifier runner;

    public ResumeContinuation3(EmailVerifier verifier, ChildHandle continuation) {
        super(continuation);
        this.runner = verifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit marks the state as resumed so retryVerification continues where it stopped.
        this.label |= Integer.MIN_VALUE;
        return this.runner.retryVerification(this);
    }
}
