/*
 * Holds the state of a suspended call to the adapter's invoke, storing the value it resumes with
 * and passing itself back into invoke.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper7 extends ContinuationImpl {
  public Object result;
  public int label;
  public final SuspendAdapter adapter;

  public ContinuationWrapper7(SuspendAdapter adapter, Continuation completion) {
    super(completion);
    this.adapter = adapter;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label and keeps its lower bits.
    this.label |= Integer.MIN_VALUE;
    result = this.adapter.invoke(null, this);
    return result;
  }
}
