package app.launcher;

/**
 * Listener side of a service connection (AbstractServiceConnection); it declares no callbacks of
 * its own.
 */
public interface ConnectionListener {
}
