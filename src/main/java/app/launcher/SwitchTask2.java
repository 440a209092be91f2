/*
 * Bundles six unrelated zero-argument actions behind run, chosen by kind, with first and second
 * holding that action's inputs as plain objects. Kind 0 removes a dispatcher from a listener
 * registry and stops the registry once it is empty. Kinds 1 and 2 queue a runnable on a holder's
 * dispatcher and log it. Kind 3 builds a digit-parsing error message, kind 4 runs a work lambda on
 * a WorkDatabase, and any other kind adds an entry to a cached collection.
 */
package app.launcher;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;
import kotlin.Unit;

public final class SwitchTask2 extends kotlin.jvm.internal.Lambda implements LazyProvider2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchTask2(int kind, Object first, Object second) {
        // Arity 0 for the Lambda base, because run takes no arguments.
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 0:
                ListenerRegistry registry = ((ListenerHolder) first).source;
                ValueDispatcher dispatcher = (ValueDispatcher) second;
                // Holding the registry lock makes the removal and the emptiness check a single
                // step for any other code that locks on the same object.
                synchronized (registry.lock) {
                    // stop runs only when this call actually removed the dispatcher and left no
                    // listeners; removing a dispatcher that is absent never stops the registry.
                    if (registry.listeners.remove(dispatcher) && registry.listeners.isEmpty()) {
                        registry.stop();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                TaskHolder holder = (TaskHolder) first;
                SuspendAction2 dispatcher2 = holder.dispatcher;
                TaskRunnable runnable = new TaskRunnable(4, holder, (UUID) second);
                dispatcher2.getClass();
                // The runnable is wrapped in a DispatchTask with code 3 before it is enqueued, and
                // the holder's name, dispatcher and id are recorded afterwards.
                dispatcher2.enqueue(new DispatchTask(3, runnable));
                TaskLog.record(holder.name, holder.dispatcher, holder.id);
                return Unit.INSTANCE;
            case 2:
                String tag = (String) first;
                TaskHolder holder2 = (TaskHolder) second;
                SuspendAction2 dispatcher3 = holder2.dispatcher;
                StringTaskRunnable runnable2 = new StringTaskRunnable(dispatcher3, tag, holder2, 0);
                dispatcher3.getClass();
                dispatcher3.enqueue(new DispatchTask(3, runnable2));
                TaskLog.record(holder2.name, holder2.dispatcher, holder2.id);
                return Unit.INSTANCE;
            case 3:
                // For example, a count of 3 and a text of 1234 give "Only found 3 digits in a row,
                // but need to parse 1234".
                return "Only found " + ((ParseState) first).count + " digits in a row, but need to parse " + ((DigitParser) second).text();
            case 4:
                // Returns whatever the lambda returns, unlike the other kinds that return Unit or
                // a message.
                return ((WorkLambda) first).invoke((WorkDatabase) second);
            default:
                ((CachedFeatures) ((ValueWrapper) first).value).add((TaskEntry) second);
                return Unit.INSTANCE;
        }
    }
}
