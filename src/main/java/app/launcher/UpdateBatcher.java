/*
 * Merges sets of items into one pending set and passes it to the sink, either on flush or from a
 * coroutine launched in the given scope. Adding new items makes sure such a job is running; flush
 * hands over and clears the batch, re-arms isDirty and cancels the job. A rate limiter over each
 * added set's hash code decides when a running job is replaced.
 */
package app.launcher;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class UpdateBatcher {
    public final long expiryMillis;
    public final Function1 sink;
    public final CoroutineScope scope;
    public final RateLimiter recentHashes;
    public boolean isDirty;
    public LinkedHashSet pendingItems;
    public Job job;

    public UpdateBatcher(long expiryMillis, Function1 sink,
            CoroutineScope scope, Migrator migrator) {
        this.expiryMillis = expiryMillis;
        this.sink = sink;
        this.scope = scope;
        this.recentHashes = new RateLimiter(migrator.entries, 8);
        this.isDirty = true;
    }

    public final void flush() {
        LinkedHashSet linkedhashset = this.pendingItems;
        if (linkedhashset == null) {
            return;
        }
        // The set is handed over and then dropped, so later enqueues fill a fresh set instead of
        // the one the sink received.
        this.sink.invoke(linkedhashset);
        this.pendingItems = null;
        this.isDirty = true;
        Job launchedjob = this.job;
        if (launchedjob != null) {
            ((Job)launchedjob).cancel(null);
        }

        this.job = null;
    }

    public final void enqueue(Set items) {
        LinkedHashSet linkedhashset = this.pendingItems;
        if (linkedhashset == null) {
            linkedhashset = new LinkedHashSet();
            this.pendingItems = linkedhashset;
        }

        // Nothing happens when every item is already pending, as addAll then returns false.
        if (linkedhashset.addAll(items)) {
            Integer integer = items.hashCode();
            // If the limiter refuses this hash while isDirty is set, the running job is cancelled
            // so a new one starts below; clearing isDirty allows this only once until the next
            // flush.
            if (!this.recentHashes.tryAcquire(integer) &&
                    this.isDirty) {
                this.isDirty = false;
                Job launchedjob = this.job;
                if (launchedjob != null) {
                    ((Job)launchedjob).cancel(null);
                }
            }

            Job launchedjob = this.job;
            if (launchedjob == null ||
                    !((Job)launchedjob).isActive()) {
                DelayedInvokeCoroutine delayedInvokeCoroutine = new DelayedInvokeCoroutine(this, null);
                this.job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, delayedInvokeCoroutine);
            }
        }
    }
}
