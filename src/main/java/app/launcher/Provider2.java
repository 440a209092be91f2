package app.launcher;

/**
 * Supplies one value on each call of get.
 */
public interface Provider2 {
    Object get();
}
