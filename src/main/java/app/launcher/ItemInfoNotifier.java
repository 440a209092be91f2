/*
 * Coroutine body that logs one item-info change set for a task and, when any of its added, updated
 * or removed sets is non-empty, hands all three sets to the listeners of the host model. invoke
 * builds a fresh copy through create and runs invokeSuspend on it at once, so the work is done
 * before invoke returns. When the model's cache already holds the change set's hash code, no
 * listener is called and an IllegalStateException with the set sizes is reported instead of
 * thrown.
 */
package app.launcher;

import launcher.Host;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ItemInfoNotifier extends BaseSuspendFunction implements Function2 {
    public final CancelHandler host;
    public final ItemChangeSet changes;
    public final int taskId;

    public ItemInfoNotifier(CancelHandler host, ItemChangeSet changes, int taskId, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.changes = changes;
        this.taskId = taskId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result is a failure, so a failed resume never reaches the
        // notification logic.
        ResultKt.throwOnFailure(result);
        CancelHandler host = this.host;
        // Calling getClass makes a null host throw NullPointerException here.
        host.getClass();
        Timber.Forest logger = Timber.Forest;
        int id = taskId;
        ItemChangeSet changes = this.changes;
        Set added = changes.added;
        String addedString = String.valueOf(added);
        Set updated = changes.updated;
        String updatedString = String.valueOf(updated);
        Set removed = changes.removed;
        String message = "Item info changed for task " + id + ". Added: " + addedString + " Updated: " + updatedString + " Removed: " + removed;
        int index = 0;
        logger.d(message);
        // With all three sets empty only the log line is written.
        if (!added.isEmpty() || !updated.isEmpty() || !removed.isEmpty()) {
            Host model = (Host) host.value;
            if (!model.cache.contains(changes.hashCode())) {
                model.invalidateSortCache();
                ListenerList loadLock = model.loadLock;
                // The first task executor is notified first, the other listeners afterwards in reverse order.
                ArrayList list = loadLock.listeners;
                int listSize = list.size();
                Object item;
                // Linear scan for the first TaskExecutor; item ends as null when the list holds
                // none.
                do {
                    if (index >= listSize) {
                        item = null;
                        break;
                    }
                    item = list.get(index);
                    index++;
                } while (!((TripleSetConsumer) item instanceof TaskExecutor));
                TripleSetConsumer consumer = (TripleSetConsumer) item;
                if (consumer != null) {
                    consumer.accept(added, updated, removed);
                }
                // Walks from the last index down to 0 skipping every TaskExecutor, so for
                // listeners [X, E, Y] with E the executor the call order is E, Y, X, and a second
                // executor gets no call.
                ArrayList list1 = loadLock.listeners;
                if (!list1.isEmpty()) {
                    int index2 = list1.size() - 1;
                    if (index2 >= 0) {
                        while (true) {
                            int previous = index2 - 1;
                            TripleSetConsumer listener = (TripleSetConsumer) list1.get(index2);
                            if (!(listener instanceof TaskExecutor)) {
                                listener.accept(added, updated, removed);
                            }
                            if (previous < 0) {
                                break;
                            }
                            index2 = previous;
                        }
                    }
                }
            } else {
                // Rate-limited path, e.g. 2 added, 0 updated and 1 removed give counts 2, 0 and 1
                // in the message.
                int addedCount = added.size();
                int updatedCount = updated.size();
                int removedCount = removed.size();
                String rateMessage = CoroutineLauncher.buildKey(id, addedCount,
                        "onItemInfoChanged rate limiter kicked in for task ", ": (", "x add, ").append(updatedCount)
                        .append("x update, ").append(removedCount).append("x remove)").toString();
                // Reported rather than thrown, so the coroutine still completes with Unit.
                ErrorReporter2.report(new IllegalStateException(rateMessage));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ItemInfoNotifier notifier = (ItemInfoNotifier) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies host, changes and task id into a new instance bound to completion; value is
        // ignored.
        int id = taskId;
        return new ItemInfoNotifier(host, changes, id, completion);
    }

}
