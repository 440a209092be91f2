/*
 * Carries the state of one suspended suggestion fetch and, when resumed, re-enters the owner's
 * fetch with itself as the continuation.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation state for the suspending WebSearchSuggestions.fetchSuggestions call
public final class FetchSuggestionsContinuation extends ContinuationImpl {
	public final WebSearchSuggestions owner;
	public SuggestionSource session;
	public SuggestionList pendingResult;
	public SuggestionQuery query;
	public Object result;
	public int flags;
	
	public FetchSuggestionsContinuation(WebSearchSuggestions searchSuggestions, Continuation completion) {
		super(completion);
		owner = searchSuggestions;
	}
	
	@Override public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.flags |= 0x80000000; // marks the continuation as resumed
		// Re-enters with a null first argument and this object; the suspension marker is passed
		// straight up, and any other value is wrapped in a ResultBox.
		obj = this.owner.fetchSuggestions(null, this);
		
		if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return obj;
		} else {
			return new ResultBox(obj);
		}
	}
}
