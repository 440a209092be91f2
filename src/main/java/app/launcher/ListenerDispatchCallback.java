/*
 * Handler callback that delivers batched events to listeners. For each entry that is released and
 * not cancelled, it builds the accumulated EventFlags, resets the builder and clears released,
 * then hands the entry's value and flags to the registry's iterationEvent. It always reports the
 * message as handled.
 */
package app.launcher;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerDispatchCallback implements Handler.Callback {
    public final ListenerRegistry owner;

    public ListenerDispatchCallback(ListenerRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        ListenerRegistry registry = this.owner;
        // CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed during
        // dispatch do not disturb this loop.
        for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) registry.listeners) {
            if (!entry.cancelled && entry.released) {
                EventFlags flags = entry.callbacks.build();
                // The builder is reset before invoking, so any flags added while the callback runs
                // go into a fresh builder for the next dispatch.
                entry.callbacks = new EventFlagsBuilder();
                entry.released = false;
                Object obj = entry.value;
                registry.iterationEvent.invoke(obj, flags);
            }
            // Stop early when another dispatch message is already queued.
            if (registry.handlerHolder.handler.hasMessages(1)) {
                break;
            }
        }
        return true;
    }
}
