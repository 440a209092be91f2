package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Dispatch interface whose implementations receive the caller's continuation with each action.
 */
public interface Dispatcher3 {
    public Object dispatch(Action action, Continuation continuation);
}
