/*
 * Job whose empty flag is computed once, at construction, from the job's state after it has been
 * attached to its parent. Starting from its own state, it follows the chain of IncompleteState
 * holders and their job references. It records true as soon as any job on that chain reports
 * isEmpty(), and false once the chain ends. isEmpty returns the stored flag and isStructure is
 * always true.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class WorkerResultSource extends ActiveJob {
    public final boolean empty;

    public WorkerResultSource(ParentHandle parent) {
        super(true);
        boolean result = true;
        attachParent(parent);
        // The state is read only after attachParent, so the walk starts from whatever state
        // attaching left on this job.
        AtomicReferenceFieldUpdater updater = ActiveJob.STATE_UPDATER;
        JobState state = (JobState) updater.get(this);
        AbstractJob incompleteState;
        if (state instanceof IncompleteState) {
            incompleteState = (IncompleteState) state;
        } else {
            incompleteState = null;
        }
        if (incompleteState != null) {
            ActiveJob current = incompleteState.state;
            if (current == null) {
                current = null;
            }
            if (current != null) {
                // Walk up the chain of incomplete states until a job reports isEmpty()
                do {
                    // A single empty job anywhere on the chain is enough to make this job empty.
                    if (current.isEmpty()) {
                        this.empty = result;
                        return;
                    }
                    JobState currentState = (JobState) updater.get(current);
                    AbstractJob parentState;
                    if (currentState instanceof IncompleteState) {
                        parentState = (IncompleteState) currentState;
                    } else {
                        parentState = null;
                    }
                    // The chain ends when a job's own state is not an IncompleteState.
                    if (parentState == null) {
                        break;
                    }
                    current = parentState.state;
                    if (current == null) {
                        current = null;
                    }
                } while (current != null);
            }
        }
        // Reached when the chain ended without finding an empty job, or when this job's own state
        // was not an IncompleteState.
        result = false;
        this.empty = result;
    }

    @Override
    public final boolean isEmpty() {
        return this.empty;
    }

    @Override
    public final boolean isStructure() {
        return true;
    }
}
