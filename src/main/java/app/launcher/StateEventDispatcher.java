/*
 * Relays lifecycle events to registered listeners and lets a coroutine suspend until a listener
 * fires. onEvent handles Lifecycle.Event ON_START by recording the source's hash and calling
 * reregisterAll on each listener. It handles ON_STOP by calling onDetach on each listener, but
 * only when the source's hash matches the recorded one. awaitNextEvent adds a ResumeListener tied
 * to a cancellable continuation and hands the dispatcher and that listener to a cancellation
 * callback. The listener list is shared state between event delivery and waiting coroutines.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuationImpl;

import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/*
 * On the event with ordinal 1, remembers the source and notifies all listeners
 * (onActive()) in reverse order.
 * On the event with ordinal 4 from the same source, notifies all listeners
 * (onInactive()) in reverse order.
 */
public final class StateEventDispatcher implements EventListener {

    public final ListenerList listeners = new ListenerList();
    /**
     * Starts at 0 before any start event. Two distinct sources with equal hash codes count as the
     * same source.
     */
    public int lastHash;

    @Override
    public final void onEvent(ValueProvider5 source, Lifecycle.Event event) {
        switch (event.ordinal()) {
            case 1: {
                lastHash = source.hashCode();
                ArrayList items = listeners.items;
                // The walk runs from the last index down to 0, so an empty list gives -1 and no
                // listener is called. Removing the current element during the walk does not shift
                // the indices still to be visited.
                int i = items.size() - 1;
                if (i >= 0) {
                    do {
                        int i2 = i - 1;
                        ((StateEventListener) items.get(i)).reregisterAll();
                        i = i2;
                    } while (i >= 0);
                }
                break;
            }

            case 4: {
                // A stop from a source other than the last one started is ignored, leaving every
                // listener untouched.
                if (source.hashCode() != lastHash) {
                    return;
                }
                ArrayList items = listeners.items;
                int i3 = items.size() - 1;
                if (i3 >= 0) {
                    do {
                        int i4 = i3 - 1;
                        ((StateEventListener) items.get(i3)).onDetach();
                        i3 = i4;
                    } while (i3 >= 0);
                }
                break;
            }

            default:
                break;
        }
    }

    public final Object awaitNextEvent(Continuation continuation) {
        final var job = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // The continuation is linked to its parent job's cancellation before the listener is
        // added.
        job.initCancellability();

        final var listener = new ResumeListener(this, job);
        listeners.add(listener);
        job.invokeOnCancellation(new CompletionCallback(7, this, listener));

        // COROUTINE_SUSPENDED means no listener has resumed the continuation yet, so the caller
        // suspends; otherwise the wait finished at once and Unit is returned.
        Object result = job.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

}
