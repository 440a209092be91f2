package app.launcher;

/**
 * Second key under which the container hands out the icon assistant's settings (AppSettings2,
 * ListenerKey case 4); callers cast it to AppSettings2 for its members.
 */
public interface PackSource {
}
