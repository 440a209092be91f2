/*
 * Coroutine continuation that uses an atomic decision field to track whether it has been resumed.
 * Completion arriving through afterCompletion is routed into resumeWith.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;

public final class ResumeOnce extends ResumeBase {
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumeOnce.class, "_decision$volatile");
    private volatile int _decision$volatile;

    @Override
    public final void afterCompletion(Object obj) {
        resumeWith(obj);
    }

    @Override
    public final void resumeWith(Object obj) {
        // 0 = undecided, 1 = suspended (resume it now), 2 = resumed before suspending
        int decision;
        // The CAS moves 0 to 2 when nothing is decided yet. If another thread changes the field
        // first, the loop reads it again.
        do {
            decision = decisionUpdater.get(this);
            if (decision != 0) {
                // Any value besides 0 or 1 means a resume already happened, so a second resume
                // throws.
                if (decision != 1) {
                    throw new IllegalStateException("Already resumed");
                }
                // In state 1, the converted result is passed to reportDuplicate along with a value
                // built from this job.
                LazyFactory.reportDuplicate(JobFactory.create(this.job), ResumeResults.fromState(obj));
                return;
            }
        } while (!decisionUpdater.compareAndSet(this, 0, 2));
    }

    public ResumeOnce(Continuation continuation, CoroutineContext appContextHolder) {
        super(continuation, appContextHolder);
    }
}
