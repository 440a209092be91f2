package app.launcher;

/**
 * The companion of LockScreenService; the running service itself is kept in its static instance
 * field.
 */
public final class ServiceCompanion {
    public ServiceCompanion() {
    }
}
