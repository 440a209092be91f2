package app.launcher;

public final class LambdaContinuation extends ChildHandle {
  public final SuspendBlock continuation;
  public Object result;
  public int label;

  public LambdaContinuation(SuspendBlock suspendBlock, ChildHandle completion) {
    super(completion);
    this.continuation = suspendBlock;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit marks this as a resumed call, so the block knows to read the stored
    // result rather than start again.
    this.label |= Integer.MIN_VALUE;
    return this.continuation.invoke(null, this);
  }
}
