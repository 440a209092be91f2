/*
 * Coroutine continuation for the owner's fetchSuggestions. When resumed, it stores the result and
 * calls fetchSuggestions again with itself, so that method can continue from its saved step.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public Object result;
    /**
     * Records the suspension point reached inside fetchSuggestions.
     */
    public int label;
    public final WidgetSuggestionItem owner;

    public SuspendingContinuation2(WidgetSuggestionItem widgetSuggestionItem, Continuation continuation) {
        super(continuation);
        this.owner = widgetSuggestionItem;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sets the sign bit so the owner recognises this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSuggestions(this);
    }
}
