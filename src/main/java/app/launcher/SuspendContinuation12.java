/*
 * Holds the suspended state of ShortcutAnimator.runSuspend and re-enters it on resumption with the
 * received result.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation12 extends ContinuationImpl {

	public final ShortcutAnimator animator;
	public int label;
	public AnimatorState owner;
	public Object result;

	public SuspendContinuation12(ShortcutAnimator handle, Continuation animator) {
		super(animator);

		this.animator = handle;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit of label marks this continuation as being resumed rather than freshly
		// created.
		this.label |= Integer.MIN_VALUE;

		return animator.runSuspend(this);
	}
}
