package app.launcher;

import launcher.Host;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body (on the IO dispatcher) of the item store's model-change run: runs the task with
 * its writer, then removes the database rows of the items the task removed, all under the store's
 * lock so that model tasks don't interleave. Returns the task's result.
 */
public final class ApplyChangesBlock extends BaseSuspendFunction implements Function2 {
    public final Host host;
    public final Function1 action;
    public final ModelWriter tracker;
    public final CancelHandler handler;
    public final ItemChangeSet changes;

    public ApplyChangesBlock(Host host, Function1 action, ModelWriter tracker, CancelHandler handler, ItemChangeSet changes, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.action = action;
        this.tracker = tracker;
        this.handler = handler;
        this.changes = changes;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        synchronized (host.lock) {
            Object taskResult = action.invoke(tracker);
            handler.deleteRemovedItems(changes);
            handler.saveDatabaseEntries(changes);
            return taskResult;
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ApplyChangesBlock block = (ApplyChangesBlock) create((CoroutineScope) scope, (Continuation) completion);
        return block.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplyChangesBlock(host, action, tracker, handler, changes, completion);
    }
}
