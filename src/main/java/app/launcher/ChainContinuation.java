/*
 * Holds the suspension state of AppList.loadAll, meaning the resume label and the last resumed
 * value. invokeSuspend stores the value, flags the label and calls loadAll again, passing this
 * object.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChainContinuation extends ContinuationImpl {
  public int label;
  public Object value;

  public final AppList owner;

  public ChainContinuation(AppList owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.value = value;
    // Setting the high bit marks this call as a resumption and leaves the lower bits free to carry
    // the label.
    this.label |= 0x80000000;
    return owner.loadAll(this);
  }
}
