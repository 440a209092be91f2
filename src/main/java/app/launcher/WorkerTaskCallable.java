/*
 * Acts as a Callable with two jobs chosen by kind. Kind 0 wraps a task and submits it to an
 * executor. Any other kind looks up ids and a dependent count in the work database. The fields are
 * typed Object and cast inside call, so constructor arguments that do not match the kind fail with
 * ClassCastException.
 */
package app.launcher;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkerTaskCallable implements Callable {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object argument;

    public WorkerTaskCallable(Object receiver, Object task, Object workSpec, int kind) {
        this.kind = kind;
        this.primary = receiver;
        this.secondary = task;
        this.argument = workSpec;
    }

    @Override
    public final Object call() {
        // Only 0 selects the executor branch. Any other value, such as 1 or -5, runs the default
        // branch.
        switch (this.kind) {
            case 0: {
                ExecutorHolder executor = (ExecutorHolder) this.primary;
                DelayedStop wrapper = (DelayedStop) this.argument;
                final Callable task = (Callable) this.secondary;

                // Submit the wrapped task on the holder's executor.
                CallableWrapper protectedTask = new CallableWrapper(21, task, wrapper);
                // The result of submit is returned at once, without waiting for the task to run.
                return executor.executor.submit(protectedTask);
            }
            default: {
                WorkManagerHolder processor = (WorkManagerHolder) this.primary;
                ArrayList keys = (ArrayList) this.secondary;
                final String workSpecId = (String) this.argument;

                // Collect the ids for the work spec id, then look it up.
                WorkDatabase schedulerProcessor = processor.database;
                WorkSpecDao workSpecDao = schedulerProcessor.zqrjGIOMa8ig44nTWechDDdrV8P();
                ArrayList ids = workSpecDao.findIds(workSpecId);
                // Ids are appended to the list the caller passed in, so the caller sees them after
                // call returns. Existing entries and duplicates are kept.
                keys.addAll(ids);
                DependencyDao dependencyDao = schedulerProcessor.rdbGIZKWjA2svRV5q();
                // The dependent count for the same work spec id becomes the result of call.
                return dependencyDao.countDependents(workSpecId);
            }
        }
    }
}
