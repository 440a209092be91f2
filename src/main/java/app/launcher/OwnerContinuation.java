package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OwnerContinuation extends ChildHandle {
    public int label;
    public Object result;
    public final UsageEventsReader owner;

    public OwnerContinuation(UsageEventsReader usageEventsReader, ChildHandle completion) {
        super(completion);
        this.owner = usageEventsReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object fetchEvents = this.owner.fetchEvents(null, null, this);
        return fetchEvents == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchEvents : new ResultBox(fetchEvents);
    }
}
