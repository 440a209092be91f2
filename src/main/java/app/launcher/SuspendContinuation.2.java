/*
 * Continuation frame for SuspendAdapter.collect. On resume it stores the value in result, sets the
 * sign bit of label and calls collect again with null and itself to continue.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
  final public SuspendAdapter adapter;
  public CallbackHandler callback;
  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.adapter.collect(null, this);
  }

  public SuspendContinuation(SuspendAdapter suspendAdapter, Continuation continuation) {
    super(continuation);

    this.adapter = suspendAdapter;

  }

}
