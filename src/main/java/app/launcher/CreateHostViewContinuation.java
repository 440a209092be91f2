/*
 * Holds the suspended state of WidgetCreator.createHostView, with label and result recording where
 * and with what the call resumes. On resumption it re-enters createHostView, passing itself as the
 * continuation and zero, null and false for the other arguments.
 */
package app.launcher;

import dralalio.launcher.widget.WidgetCreationException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CreateHostViewContinuation extends ContinuationImpl {

    public final WidgetCreator creator;
    public int label;
    public Object result;

    public CreateHostViewContinuation(WidgetCreator widgetCreator, Continuation completion) {
        super(completion);
        this.creator = widgetCreator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.creator.createHostView(0, null, false, this);
    }
}
