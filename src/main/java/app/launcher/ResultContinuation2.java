/*
 * Holds the suspension state of UserProfileCache.setQuietMode. invokeSuspend stores the resumed
 * result, sets the label's high bit and calls setQuietMode again with null arguments and this
 * object.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation2 extends ContinuationImpl {
  public int label;
  public Object result;

  public final UserProfileCache owner;

  public ResultContinuation2(UserProfileCache owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= 0x80000000;
    return owner.setQuietMode(null, null, this);
  }
}
