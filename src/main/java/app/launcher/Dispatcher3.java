package app.launcher;

/**
 * Dispatch interface whose implementations receive the caller's continuation with each action.
 */
public interface Dispatcher3 {
    public Object dispatch(Action action, ChildHandle continuation);
}
