package app.launcher;

/**
 * Gives implementors access to the shared component container.
 */
public interface KoinHolder {
    ComponentHelper getKoin();
}
