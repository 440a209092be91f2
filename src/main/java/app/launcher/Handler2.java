package app.launcher;

/**
 * Dependency key of DefaultLauncherTracker (its version-block state); callers cast it back to the
 * tracker.
 */
public interface Handler2 {
}
