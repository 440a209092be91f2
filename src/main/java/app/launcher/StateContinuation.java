/*
 * Suspension frame for SimilarAppsRepository.fetchSimilarAppsInfo, keeping its resume label and
 * the value delivered when it resumes.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final SimilarAppsRepository owner;
    public int label;
    public Object result;

    public StateContinuation(SimilarAppsRepository similarAppsRepository, Continuation continuation) {
        super(continuation);
        this.owner = similarAppsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, and fetchSimilarAppsInfo is then re-entered with null
        // as its first argument and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSimilarAppsInfo(null, this);
    }

}
