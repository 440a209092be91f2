package app.launcher;

/**
 * Koin key that HostActivity (ServiceProvider case 6) and ModelHolder resolve; no member of it is
 * called. No binding table in the code binds a class under it.
 */
public interface Notifier {
}
