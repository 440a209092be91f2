/*
 * Continuation frame that, on resume, records the result, sets the sign bit of label, and invokes
 * the stored Function2 with null as its first argument and itself as the continuation.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LambdaContinuation extends ContinuationImpl {
  public final Function2 continuation;
  public Object result;
  public int label;

  public LambdaContinuation(Function2 suspendBlock, Continuation completion) {
    super(completion);
    this.continuation = suspendBlock;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.continuation.invoke(null, this);
  }
}
