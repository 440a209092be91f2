/*
 * Classifies a raw result as success or failure through the ResultClassifier and hands that
 * outcome to the target handler.
 */
package app.launcher;

public final class ValueDispatcher {
    public final HandlerImpl target;
    public final ResultClassifier source;

    public ValueDispatcher(ResultClassifier source, HandlerImpl target) {
        this.source = source;
        this.target = target;
    }

    public final void dispatch(Object object) {
        ResultClassifier source = this.source;
        AbstractMarker3 outcome = source.isFailure(object) ? new FailureResult(source.failureCause()) : RequestResult.SUCCESS;
        EventHandler handler = (EventHandler)this.target;
        // Throws NullPointerException here if target is null, before handle runs.
        handler.getClass();
        handler.handle(outcome);
    }
}
