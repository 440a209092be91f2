package app.launcher;

/**
 * State carried across the steps of a settings sync: the controller that runs it.
 */
public final class SyncState {
    public Object controller;
}
