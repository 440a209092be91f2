/*
 * Holds the resumption state for a suspended UsageEventsReader.fetchEvents call, which receives
 * this object as its continuation and uses label and result.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UsageEventsReader owner;

    public OwnerContinuation(UsageEventsReader usageEventsReader, Continuation completion) {
        super(completion);
        this.owner = usageEventsReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object fetchEvents = this.owner.fetchEvents(null, null, this);
        // The suspension marker is returned unchanged so the caller suspends as well; any other
        // value is wrapped in a ResultBox.
        return fetchEvents == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchEvents : new ResultBox(fetchEvents);
    }
}
