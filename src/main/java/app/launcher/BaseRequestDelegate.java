/*
 * Wraps a coroutine Job as a lifecycle delegate whose start, stop, pause and process hooks do
 * nothing and whose process returns Unit. Equality and hash code come only from the wrapped job,
 * so two delegates around the same job compare equal.
 */
package app.launcher;

import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BaseRequestDelegate implements Lifecycle3 {
    public final Job job;

    public BaseRequestDelegate(Job job) {
        this.job = job;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof BaseRequestDelegate) && Intrinsics.areEqual(this.job, ((BaseRequestDelegate) obj).job);
    }

    public final int hashCode() {
        // Throws NullPointerException for a null job, while equals tolerates null through
        // Intrinsics.areEqual.
        return this.job.hashCode();
    }

    @Override
    public final void pause() {
    }

    @Override
    public final Object process(RequestCallback callback) {
        return Unit.INSTANCE;
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    public final String toString() {
        return "BaseRequestDelegate(job=" + this.job + ')';
    }
}
