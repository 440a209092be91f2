/*
 * Holds the state of one suspended database fetch and, on resume, calls the owner's fetch again
 * with itself as the continuation.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation state for the suspending CategoryDatabaseProvider.fetchDatabase call
public final class SuspendingCallContinuation extends ContinuationImpl {
	public int flags;
	public int state;               // label
	public Object result;
	public BooleanConstant delegate;
	public ValueTransformer pendingResult;
	public final CategoryDatabaseProvider owner;
	
	public SuspendingCallContinuation(CategoryDatabaseProvider synchronizer, Continuation completion) {
		super(completion);
		owner = synchronizer;
	}
	
	@Override public final Object invokeSuspend(Object result) {
		this.result = result;
		flags |= 0x80000000; // marks the continuation as resumed
		// Re-enters with a null first argument; the suspension marker goes straight up, and any
		// other value is returned wrapped in a ResultBox.
		Object value = owner.fetchDatabase(null, this);
		if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return value;
		}
		return new ResultBox(value);
	}
}
