/*
 * Resume point for a suspended fetchSuggestionList call, carrying its result and state label
 * between suspensions.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchSuggestionListContinuation extends ContinuationImpl {
    public final SuggestionSource owner;
    public Object result;
    public int label;

    public FetchSuggestionListContinuation(SuggestionSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags that the suspended call is being resumed
        this.label |= 0x80000000;
        // The null and false arguments are placeholders; the resumed call reads its saved state
        // from this continuation.
        return owner.fetchSuggestionList(null, null, false, null, this);
    }
}
