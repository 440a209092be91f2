/*
 * A Function1 that undoes a wait when it is cancelled. For kind 7, first is a StateEventDispatcher
 * and second is the listener to remove from its listeners. The result is always Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Cancellation callbacks; kind selects what is undone.
 */
public final class CompletionCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CompletionCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object cause) {
        // Any kind other than 7 matches no case and does nothing.
        switch (kind) {
            case 7:
                // StateEventDispatcher.awaitNextEvent was cancelled: its listener is unregistered.
                ((StateEventDispatcher) first).listeners.remove(second);
                break;
        }
        return Unit.INSTANCE;
    }
}
