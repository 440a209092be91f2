/*
 * Resumes a suspended call to UsageBreakerNotifier.buildNotification. When invokeSuspend runs, it
 * stores the delivered result and flags resultFlags, then calls buildNotification again with this
 * object as the continuation. The remaining public fields are slots that buildNotification itself
 * reads and writes.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation state of the suspending {@code UsageBreakerNotifier.buildNotification} call.
 */
public final class BuildNotificationContinuation extends ContinuationImpl {

    public final UsageBreakerNotifier owner;

    public Object result;

    public long timeoutMillis;

    public NotificationBuilderCompat responseHeader;

    public int retryCount;

    public int resultFlags;

    public String requestTag;

    public ItemInfo item;

    public NotificationBuilderCompat builder;

    public boolean finished;

    public int pendingCount;

    public BuildNotificationContinuation(UsageBreakerNotifier owner, Continuation context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the sign bit and keeps the other bits. The re-entry below passes null
        // and false as placeholder arguments, so buildNotification can only tell a resume from a
        // fresh call by this object and its flags.
        resultFlags |= Integer.MIN_VALUE;
        return owner.buildNotification(null, false, this);
    }

}
