/*
 * Holds the suspended state of IconPackSuspendAction.invoke between resumptions. label tracks the
 * current step, result holds the resumed value, and the remaining fields keep locals across
 * suspension points.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final public class SaveContinuation extends ContinuationImpl {
  public int label;
  public Object result;

  final public IconPackSuspendAction owner;
  public FrameState frame;
  public CompletionHandle caller;
  public CompletionHandle completion;
  public Ref.ObjectRef saved;
  public Ref.BooleanRef target;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit of label marks the call as a resumption, and invoke is then re-entered
    // with null and this frame.
    this.label |= Integer.MIN_VALUE;
    return this.owner.invoke(null, this);
  }

  public SaveContinuation(IconPackSuspendAction nextAction, ContinuationImpl continuation) {
    super(continuation);

    this.owner = nextAction;
  }

}
