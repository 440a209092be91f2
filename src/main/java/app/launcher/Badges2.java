package app.launcher;

/**
 * Dependency key of DefaultLauncherTracker; callers cast it back to the tracker.
 */
public interface Badges2 {
}
