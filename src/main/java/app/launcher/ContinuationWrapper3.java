package app.launcher;

public final class ContinuationWrapper3 extends ChildHandle {
  public final PreviewViewHolder owner;
  public Object result;
  public int label;

  public ContinuationWrapper3(PreviewViewHolder LookupCallerFrame, ChildHandle completion) {
    super(completion);
    this.owner = LookupCallerFrame;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks the call as a resume, so hideLoading picks up where it paused instead of
    // starting over.
    this.label |= Integer.MIN_VALUE;
    return PreviewViewHolder.hideLoading(this.owner, this);
  }
}
