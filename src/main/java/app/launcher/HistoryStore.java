package app.launcher;

/**
 * Dependency key of the purchase verifier (GestureHost) that the purchase screen's controller
 * listens to; callers cast it back.
 */
public interface HistoryStore {
}
