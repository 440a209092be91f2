/*
 * Coroutine continuation that stores the value it resumes with and sets the label's sign bit. It
 * then calls the owner's resume with itself as the state.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResultWrapper extends ContinuationImpl {
	
	public final SuspendOwner owner;
	
	public Object result;
	
	public int label;

	public SuspendResultWrapper(SuspendOwner owner, Continuation completion) {
		super(completion);
		
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		
		this.result = result;
		final int result1 = this.label;
		
		this.label = result1 | Integer.MIN_VALUE;
		
		return owner.resume(null, this);
	}
}
