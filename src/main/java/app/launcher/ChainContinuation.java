package app.launcher;

public final class ChainContinuation extends ChildHandle {
  public int label;
  public Object value;

  public final AppList owner;

  public ChainContinuation(AppList owner, ChildHandle completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.value = value;
    // The high bit marks the resume path before re-entering loadAll.
    this.label |= 0x80000000;
    return owner.loadAll(this);
  }
}
