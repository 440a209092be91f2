/*
 * Continuation for VotingFragment.collectVotableApps: its fields keep the sets, iterator and index
 * that the function needs across suspension, and resuming re-enters that function with this
 * object.
 */
package app.launcher;

import java.util.Iterator;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectAppsContinuation extends ContinuationImpl {
    public Object result;
    public final VotingFragment owner;
    public Set entries;
    public Set keys;
    public Iterator iterator;
    public int flags;
    public int index;

    public CollectAppsContinuation(VotingFragment votingFragment, Continuation continuation) {
        super(continuation);
        this.owner = votingFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed, not started fresh.
        this.flags |= Integer.MIN_VALUE;
        return VotingFragment.collectVotableApps(this.owner, this);
    }
}
