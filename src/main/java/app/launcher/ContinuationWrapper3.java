/*
 * Continuation frame for the suspending PreviewViewHolder.hideLoading call. On resume it stores
 * the result, sets the sign bit of label, and calls hideLoading again with its owner and itself.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationWrapper3 extends ContinuationImpl {
  public final PreviewViewHolder owner;
  public Object result;
  public int label;

  public ContinuationWrapper3(PreviewViewHolder LookupCallerFrame, Continuation completion) {
    super(completion);
    this.owner = LookupCallerFrame;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return PreviewViewHolder.hideLoading(this.owner, this);
  }
}
