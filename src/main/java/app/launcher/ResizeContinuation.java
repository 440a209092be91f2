/*
 * Keeps the suspended state of SuggestionsController.updateQuery. invokeSuspend stores the resume
 * value, marks label and calls updateQuery again with this object.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResizeContinuation extends ContinuationImpl {
    public Object result;
    public String savedQuery;
    /**
     * Holds the resume point; invokeSuspend sets its sign bit on every call.
     */
    public int label;
    public String savedText;
    public final SuggestionsController controller;

    public ResizeContinuation(SuggestionsController controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells updateQuery that this is a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.controller.updateQuery(null, this);
    }
}
