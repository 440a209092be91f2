package app.launcher;

/**
 * A state value that state handlers map and that callers tell apart by type (ActiveState).
 */
public interface State {
}
